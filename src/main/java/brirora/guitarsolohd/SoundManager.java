/*
 * Wraps a one-stream SoundPool on the music stream. load registers a resource and returns the
 * pool's sound id, and play and playHigh start a sound with the current left and right volumes.
 * setVolume, setBalance and setSpeed keep those values for later calls. Stop fades a stream out on
 * the calling thread before stopping it.
 */
package brirora.guitarsolohd;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {

	private float rate = 1;
	private float masterVolume = 1.0f;
	private float leftVolume = 1.0f;
	private float rightVolume = 1.0f;
	private float balance = 0.5f;
	private SoundPool sndPool;
	private Context pContext;
	

	public SoundManager(Context appContext){
		// single stream, music audio stream

		sndPool = new SoundPool(1,AudioManager.STREAM_MUSIC,0);

		pContext = appContext;
	}

	

	// load a single sound

	public int load(int sound_id){
		return sndPool.load(pContext, sound_id,1);
	}
	
	public SoundPool DameSoundPool(){
		return sndPool;
	}


    public void Destroy(){
    	sndPool.release();
    }

	public int play(int sound_id){
			
		return sndPool.play(sound_id, leftVolume, rightVolume, 1 , 0, rate );
	}
	
	public int playHigh(int sound_id){
		
		return sndPool.play(sound_id, leftVolume, rightVolume, 1 , 0, 1.5f );
	}

	// Main Volume Control from 0.0 to 1.0
	public void setVolume(float vol)
	{			
		masterVolume = vol;
		// A balance below 1 lowers only the right channel, otherwise only the left. At the default
		// 0.5 the right side plays at half the master volume, and a balance of 1.5 puts the left
		// side at half.
		if(balance < 1.0f)
		{
			leftVolume = masterVolume;
			rightVolume = masterVolume * balance;
		}
		else
		{
			rightVolume = masterVolume;
			leftVolume = masterVolume * (2.0f - balance);
		}
	}

	// Playback speed range min 0.01 -  max 2.0
	public void setSpeed(float speed)
	{
		rate = speed;
		if(rate < 0.01f)
		{	
			rate = 0.01f;
		}
		if(rate > 2.0f)
		{
			rate = 2.0f;
		}
	}

	public void setBalance(float balVal)
	{
		balance = balVal;
		// Recalculate left/right
		setVolume(masterVolume);	
	}

	public void unloadAll()
	{
		sndPool.release();
	}
	
	public void Stop(int sonido){
		
		float volumen=1;
		// Ten steps of 0.1, with a 40 ms sleep after each, block the caller for about 400 ms
		// before the stream is stopped.
		for(int i=0;i<10;i++){
		 volumen-=0.1f;
		 sndPool.setVolume(sonido, volumen, volumen);
		 
		 try
		    {
		        Thread.sleep(40);
		    }
		    catch(Exception e) {
		    }
		}
		sndPool.stop(sonido);
		
		
	}

}
