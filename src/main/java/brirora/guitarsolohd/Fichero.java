/*
 * Serializable record of recorded times and instrument ids that can save itself. EscribeFichero
 * opens a dialog asking for a file name, and only when the user presses Ok does it serialize this
 * whole object to app-private storage under that name, with a toast on success or on any
 * exception. Borra empties both lists but leaves notastotales unchanged. EscribeFichero returns
 * true as soon as the dialog is shown, before anything is written.
 */
package brirora.guitarsolohd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import brirora.powerguitarhdpro.R;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class Fichero implements Serializable {

	private static final long serialVersionUID = 1L;
	public int notastotales=0; 	
		ArrayList<Long> tiempos_grabados=new ArrayList<Long>();
		ArrayList<Integer> instrumentos=new ArrayList<Integer>();
		
		
		public void Borra(){ //resetea valores que grabamos en esta clase
			tiempos_grabados.clear();
			instrumentos.clear();
			
		}
		
		/**
		 * Lets the anonymous dialog listener reach the enclosing instance so it can serialize it.
		 */
		Fichero DameYomismo(){return this;}
	
	
		public Boolean BorraFichero(){ //===================================================
			
			return true;
		}
		
		public Boolean EscribeFichero(final Context context){//======================
			
			//nombre fichero
			AlertDialog.Builder alert = new AlertDialog.Builder(context);

			alert.setTitle(R.string.save);
			alert.setMessage(R.string.set_file_name);

			// Set an EditText view to get user input 
			final EditText input = new EditText(context);
			alert.setView(input);

			

			alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			 String value = input.getText().toString();
				//GUARDA FICHERO
				try 
			    { 
					   // Mode 0 is Context.MODE_PRIVATE, so a file with the same name is
					   // overwritten rather than appended to.
					   FileOutputStream fos = context.openFileOutput(value,0);
					   ObjectOutputStream oos= new ObjectOutputStream(fos);
					   //DATOS A ESCRIBIR EN FICHERO
					   oos.writeObject(DameYomismo());
					   oos.close();
					   
					   Toast toast = Toast.makeText(context, R.string.file_saved, Toast.LENGTH_LONG);  
					   toast.show();
					   
			   
				
			    } 
			    catch (Exception ex) 
			    {
			    	
			    	Toast toast = Toast.makeText(context, R.string.error, Toast.LENGTH_LONG);  
					   toast.show();
			       
			    }
	         
			  }
			});

			alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			  public void onClick(DialogInterface dialog, int whichButton) {
			    // Canceled.
			  }
			});
			
			alert.show();
			
			
		
			return true;
		}/////END ESCRIBE FICHERO//////////////////////////////////////////////////////
		
			
		}
