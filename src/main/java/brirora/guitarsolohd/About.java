/*
 * Screen that shows the about layout and lets the user write an email from it. onCreate inflates
 * the layout and registers this activity as click listener on the email button. onClick then
 * builds a mailto URI with an encoded subject and an empty body, and hands it to a chooser.
 */
package brirora.guitarsolohd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import brirora.powerguitarhdpro.R;

public class About extends Activity implements View.OnTouchListener, View.OnClickListener {
	
	Button mailboton;
	
	// ================== ON CREATE =================================================== //
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        
        mailboton=(Button)findViewById(R.id.emailbut);
        mailboton.setOnClickListener(this);
	}
	
// ========================== ON CLICK =================================================== //
	
	public void onClick(View v) {
		
			 switch(v.getId()) 
			    {
         
			    case R.id.emailbut:
			    	  // Uri.encode escapes the subject so its spaces and slashes survive inside
			    	  // the query part of the mailto URI.
			    	  String uriText =
			    	        "mailto:info@contact.example" +
			    	        "?subject=" + Uri.encode("Comments/Suggestions/Bugs GSHD9") +
			    	        "&body=" + "";
			    	               
			    	    Uri uri = Uri.parse(uriText);

			    	    // ACTION_SENDTO with mailto data offers only apps that handle that scheme,
			    	    // and the chooser asks every time.
			    	    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
			    	    sendIntent.setData(uri);
			    	    startActivity(Intent.createChooser(sendIntent, "Send email"));
		    
				break;
			    	
			    }
	}
	

	 
	// ================== ON TOUCH =================================================== //
	public boolean onTouch(View v, MotionEvent event) {
		
		return false;
	}
}
