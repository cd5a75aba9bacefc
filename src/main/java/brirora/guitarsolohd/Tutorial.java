/*
 * Shows the tutorial image and closes the screen when it is touched. onCreate sets this activity
 * as the image's touch listener, and onTouch calls finish and returns false. The click handler's
 * switch has no cases.
 */
package brirora.guitarsolohd;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import brirora.powerguitarhdpro.R;

public class Tutorial extends Activity implements View.OnTouchListener, View.OnClickListener {
	
	ImageView Help;
	
	// ================== ON CREATE =================================================== //
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial);
        ImageView helpimage=(ImageView)findViewById(R.id.imagenHelp);
        helpimage.setOnTouchListener(this);
	}
	
// ========================== ON CLICK =================================================== //
	
	public void onClick(View v) {
		
			 switch(v.getId()) 
			    {
         
			    
			    	
			    }
	}
	

	 
	// ================== ON TOUCH =================================================== //
	public boolean onTouch(View v, MotionEvent event) {
		
	    // Any touch event on the image, including the first down event, ends the activity.
	    finish();
		return false;
	}
}
