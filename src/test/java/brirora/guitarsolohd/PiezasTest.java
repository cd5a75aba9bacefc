/*
 * Robolectric tests for the helper screens and classes: About's email button, Tutorial closing on
 * a touch, Fichero rejecting an empty name, SoundManager's rate and volume handling, and Circulo's
 * hit test.
 */
package brirora.guitarsolohd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import brirora.powerguitarhdpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PiezasTest {

	@Test
	public void aboutAbreElCorreo() {
		About about=Robolectric.setupActivity(About.class);
		about.findViewById(R.id.emailbut).performClick();
		// The button is expected to start a chooser whose EXTRA_INTENT is a SENDTO intent carrying
		// the mail data.
		Intent elegir=shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, elegir.getAction());
		Intent correo=elegir.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, correo.getAction());
		assertEquals("mailto:info@contact.example?subject=Comments%2FSuggestions%2FBugs%20GSHD9&body=", correo.getDataString());
	}

	@Test
	public void tutorialSeCierraAlTocar() {
		Tutorial tutorial=Robolectric.setupActivity(Tutorial.class);
		ImageView imagen=(ImageView)tutorial.findViewById(R.id.imagenHelp);
		assertNotNull(imagen.getDrawable());
		imagen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertTrue(tutorial.isFinishing());
	}

	@Test
	public void nombreVacioDaError() {
		// The name dialog's field is left untouched, so confirming it tries to save with an empty
		// name and should show the error string.
		new Fichero().EscribeFichero(Robolectric.setupActivity(About.class));
		AlertDialog dialogo=(AlertDialog)ShadowDialog.getLatestDialog();
		dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs work posted by the click, including the toast.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void soundManagerTocaConVolumenYVelocidad() {
		SoundManager sm=new SoundManager(RuntimeEnvironment.getApplication());
		ShadowSoundPool pool=shadowOf(sm.DameSoundPool());
		int nota=sm.load(R.raw.nota1);
		// Expected rates: speed 5 plays at 2.0 and speed 0 at 0.01; at volume 0.5 the default
		// balance gives left 0.5 and right 0.25, balance 1.5 swaps them, and playHigh plays at 1.5
		// whatever the speed.
		sm.setSpeed(5);
		sm.play(nota);
		sm.setSpeed(0);
		sm.setVolume(0.5f);
		sm.play(nota);
		sm.setBalance(1.5f);
		sm.playHigh(nota);
		ShadowSoundPool.Playback p[]=pool.getResourcePlaybacks(R.raw.nota1).toArray(new ShadowSoundPool.Playback[0]);
		assertEquals(3, p.length);
		assertEquals(2.0f, p[0].rate, 0);
		assertEquals(0.01f, p[1].rate, 0);
		assertEquals(0.5f, p[1].leftVolume, 0);
		assertEquals(0.25f, p[1].rightVolume, 0);
		assertEquals(1.5f, p[2].rate, 0);
		assertEquals(0.25f, p[2].leftVolume, 0);
		assertEquals(0.5f, p[2].rightVolume, 0);
		long antes=System.currentTimeMillis();
		// Stop is expected to block for at least 400 ms.
		sm.Stop(sm.play(nota));
		assertTrue(System.currentTimeMillis()-antes>=400);
	}

	@Test
	public void circuloEsLaElipseDeSuCaja() {
		// The box spans x 10..110 and y 20..70, centre (60,45), half-axes 50 and 25: (105,45)
		// gives 0.9²=0.81, inside, while the corner point (12,22) gives 0.92+0.85>1, outside.
		Circulo c=new Circulo(10, 20, 100, 50, 0);
		assertTrue(c.PuntoDentroCirculo(105, 45));
		assertFalse(c.PuntoDentroCirculo(12, 22));
	}
}
