/*
 * Shows six coloured ovals in a three-by-two grid, plays a sound when a press lands inside one,
 * and records each press into fichero as an oval index plus a millisecond offset from inicio.
 * onCreate loads the sounds and draws all ovals onto one bitmap; onTouch matches presses against
 * circulos; onClick clears, saves or opens the helper screens. notas, circulos and colores all
 * share index i, and sonidos is released in onDestroy.
 */
package brirora.guitarsolohd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import brirora.powerguitarhdpro.R;

public class Principal extends Activity implements View.OnTouchListener, View.OnClickListener {
	
	SoundManager sonidos;
	Fichero fichero=new Fichero();
	Circulo[] circulos=new Circulo[6];
	int[] notas=new int[6];
	long inicio;
	
	// ================== ON CREATE =================================================== //
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.principal);
		
		sonidos=new SoundManager(this);
		int[] raws={R.raw.nota1,R.raw.nota2,R.raw.nota3,R.raw.nota4,R.raw.nota5,R.raw.nota6};
		
		//circulos en 2 filas de 3, dentro de la pantalla
		int ancho=getResources().getDisplayMetrics().widthPixels/3;
		int alto=getResources().getDisplayMetrics().heightPixels/3;
		Bitmap lienzo=Bitmap.createBitmap(ancho*3,alto*2,Bitmap.Config.ARGB_8888);
		Canvas canvas=new Canvas(lienzo);
		Paint pincel=new Paint();
		int[] colores={Color.RED,Color.GREEN,Color.BLUE,Color.YELLOW,Color.CYAN,Color.MAGENTA};
		for(int i=0;i<6;i++){
			notas[i]=sonidos.load(raws[i]);
			// Cell i sits at column i%3 and row i/3, so i=4 starts at (ancho, alto).
			circulos[i]=new Circulo((i%3)*ancho,(i/3)*alto,ancho,alto,i);
			circulos[i].color=colores[i];
			pincel.setColor(circulos[i].color);
			canvas.drawOval(new RectF(circulos[i].x_inicio,circulos[i].y_inicio,circulos[i].x_inicio+ancho,circulos[i].y_inicio+alto),pincel);
		}
		ImageView superficie=(ImageView)findViewById(R.id.superficie);
		superficie.setImageBitmap(lienzo);
		superficie.setOnTouchListener(this);
		
		findViewById(R.id.grabar).setOnClickListener(this);
		findViewById(R.id.guardar).setOnClickListener(this);
		findViewById(R.id.tutorial).setOnClickListener(this);
		findViewById(R.id.about).setOnClickListener(this);
		inicio=System.currentTimeMillis();
	}
	
// ========================== ON CLICK =================================================== //
	
	public void onClick(View v) {
		
			 switch(v.getId()) 
			    {
			    case R.id.grabar:
			    	fichero.Borra();
			    	inicio=System.currentTimeMillis();
			    	break;
			    case R.id.guardar:
			    	// notastotales is refreshed from the recorded count just before writing, so
			    	// the saved total matches instrumentos.
			    	fichero.notastotales=fichero.instrumentos.size();
			    	fichero.EscribeFichero(this);
			    	break;
			    case R.id.tutorial:
			    	startActivity(new Intent(this,Tutorial.class));
			    	break;
			    case R.id.about:
			    	startActivity(new Intent(this,About.class));
			    	break;
			    }
	}
	
	// ================== ON TOUCH =================================================== //
	public boolean onTouch(View v, MotionEvent event) {
		
		// Only presses trigger notes; moves and releases are still consumed by returning true.
		if(event.getAction()!=MotionEvent.ACTION_DOWN) return true;
		for(int i=0;i<6;i++){
			if(circulos[i].PuntoDentroCirculo((int)event.getX(),(int)event.getY())){
				sonidos.play(notas[i]);
				// The offset and the index are added in the same step, so both lists stay the same
				// length and position k in each describes the same note.
				fichero.tiempos_grabados.add(System.currentTimeMillis()-inicio);
				fichero.instrumentos.add(i);
				break;
			}
		}
		return true;
	}
	
	// ================== ON DESTROY =================================================== //
	public void onDestroy() {
		sonidos.Destroy();
		super.onDestroy();
	}
}
