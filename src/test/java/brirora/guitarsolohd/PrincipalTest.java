/*
 * Robolectric tests that drive Principal through its real views. JUnit builds a new test instance
 * per method, so each test gets a freshly set-up Principal with empty recordings; toca sends a
 * press at an offset from an oval's box origin. The tests cover launching, playing and recording,
 * clearing, saving to a file and opening the helper screens.
 */
package brirora.guitarsolohd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import brirora.powerguitarhdpro.R;

import java.io.ObjectInputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

	Principal principal=Robolectric.setupActivity(Principal.class);

	void toca(Circulo c, int dx, int dy) {
		principal.findViewById(R.id.superficie).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, c.x_inicio+dx, c.y_inicio+dy, 0));
	}

	@Test
	public void arrancaDesdeElLanzador() {
		Intent lanzador=RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("brirora.powerguitarhdpro");
		assertEquals(Principal.class.getName(), lanzador.getComponent().getClassName());
		// circulos[5] being set shows the onCreate loop reached all six cells.
		assertNotNull(Robolectric.buildActivity(Principal.class, lanzador).setup().get().circulos[5]);
	}

	@Test
	public void tocarDentroSuenaYGraba() {
		ShadowSoundPool pool=shadowOf(principal.sonidos.DameSoundPool());
		// (1,1) is the box corner, outside the oval, so only the centre press should play and
		// record index 2.
		toca(principal.circulos[2], 1, 1);
		toca(principal.circulos[2], principal.circulos[2].ancho/2, principal.circulos[2].alto/2);
		assertTrue(pool.wasResourcePlayed(R.raw.nota3));
		assertEquals(1, pool.getResourcePlaybacks(R.raw.nota3).size());
		assertEquals(Arrays.asList(2), principal.fichero.instrumentos);
		assertEquals(1, principal.fichero.tiempos_grabados.size());
		principal.findViewById(R.id.grabar).performClick();
		assertTrue(principal.fichero.instrumentos.isEmpty());
		assertTrue(principal.fichero.tiempos_grabados.isEmpty());
	}

	@Test
	public void guardaLasNotas() throws Exception {
		// Both presses are expected to land inside ovals 0 and 4, giving two recorded notes.
		toca(principal.circulos[0], 50, 70);
		toca(principal.circulos[4], 50, 70);
		principal.findViewById(R.id.guardar).performClick();
		AlertDialog dialogo=(AlertDialog)ShadowDialog.getLatestDialog();
		((EditText)shadowOf(dialogo).getView()).setText("solo");
		dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The file holds a Java-serialized Fichero, so reading it back checks both the recorded
		// list and notastotales.
		Fichero leido=(Fichero)new ObjectInputStream(principal.openFileInput("solo")).readObject();
		assertEquals(Arrays.asList(0, 4), leido.instrumentos);
		assertEquals(2, leido.notastotales);
		assertEquals(principal.getString(R.string.file_saved), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void abreTutorialYAbout() {
		principal.findViewById(R.id.tutorial).performClick();
		// getNextStartedActivity removes the intent it returns, so the second call sees only the
		// About one.
		assertEquals(Tutorial.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
		principal.findViewById(R.id.about).performClick();
		assertEquals(About.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
	}
}
