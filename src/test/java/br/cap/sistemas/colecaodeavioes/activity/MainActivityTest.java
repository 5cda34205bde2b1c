/*
 * Robolectric tests for MainActivity. They cover its static app fields, the six-slide image
 * slider, how a slide click sets the title, history text and picture group, and the menu actions.
 * Each test method gets a new instance and so a freshly set-up activity. opOfPhotoButton clicks
 * the photo button and returns the "op" extra from the ListaFotosPorGrupo intent it starts, taking
 * that intent off the queue of started activities.
 */
package br.cap.sistemas.colecaodeavioes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import br.cap.sistemas.colecaodeavioes.ActivityBase;
import br.cap.sistemas.colecaodeavioes.R;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private SliderAdapter slides() {
        ViewPagerEx pager = (ViewPagerEx) activity.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        // getRealAdapter unwraps the InfinitePagerAdapter, whose count is not the number of
        // slides, to reach the slides themselves.
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.txPeriodoAviao)).getText().toString();
    }

    private String historico() {
        return ((TextView) activity.findViewById(R.id.txHistorico)).getText().toString();
    }

    private String opOfPhotoButton() {
        activity.findViewById(R.id.btFotos).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListaFotosPorGrupo.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("op");
    }

    @Test
    public void startFillsTheAppFields() {
        // These fields are static and are read after setup, so the activity's startup must fill
        // them.
        assertEquals("Cole\u00e7\u00e3o de Avi\u00f5es", ActivityBase.AppName);
        assertEquals("br.cap.sistemas.colecaodeavioes", ActivityBase.PackageName);
        assertEquals("1", ActivityBase.VersionCode);
        assertEquals("1.0", ActivityBase.VersionName);
    }

    @Test
    public void startShowsSixSlidesAndTheFirstWar() {
        SliderAdapter adapter = slides();
        assertEquals(6, adapter.getCount());
        assertEquals("Avi\u00f5es 1\u00aa Guerra", title());
        assertTrue(historico().startsWith("A Primeira Guerra Mundial"));
        // With no slide clicked yet, the photo button opens group "1", the first war.
        assertEquals("1", opOfPhotoButton());
    }

    @Test
    public void clickingASlideSetsTitleTextAndGroup() {
        SliderAdapter adapter = slides();
        for (int i = 0; i < adapter.getCount(); i++) {
            BaseSliderView slide = adapter.getSliderView(i);
            if (slide.getDescription().equals("Avi\u00f5es de Guerra Modernos")) {
                // The slide is found by its description and clicked through its own view, so the
                // slider's click path reaches onSliderClick.
                slide.getView().performClick();
            }
        }
        assertEquals("Avi\u00f5es de Guerra Modernos", title());
        assertTrue(historico().startsWith("Ap\u00f3s o fim da Segunda Guerra"));
        // The modern-war slide maps to group "5", which the photo button now passes on.
        assertEquals("5", opOfPhotoButton());
    }

    @Test
    public void aNameOutsideTheSixChangesOnlyTheTitle() {
        TextSliderView slide = new TextSliderView(activity);
        slide.bundle(new Bundle());
        // onSliderClick takes the name from the bundle's "extra" key. A name outside the six known
        // groups sets only the title, leaving the history text and group "1" as they were.
        slide.getBundle().putString("extra", "Outro");
        String before = historico();
        activity.onSliderClick(slide);
        assertEquals("Outro", title());
        assertEquals(before, historico());
        assertEquals("1", opOfPhotoButton());
    }

    @Test
    public void classifiqueOpensTheStorePageInANewTask() {
        // With no store app installed, the rating item opens a web page and must add
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.classifique));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=br.cap.sistemas.colecaodeavioes", web.getDataString());
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Once a package named com.android.vending is installed, the same item builds a
        // market-scheme intent instead, so the choice depends on whether that package is present.
        shadowOf(activity.getPackageManager()).installPackage(store);
        shadowOf(activity).clickMenuItem(R.id.classifique);
        assertEquals("market://details?id=br.cap.sistemas.colecaodeavioes",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void sobreShowsTheAboutDialog() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.sobre));
        // The latest alert dialog is the one the sobre item just showed.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Cole\u00e7\u00e3o de Avi\u00f5es", dialog.getTitle().toString());
        assertEquals(activity.getText(R.string.sobre), dialog.getMessage().toString());
    }

    @Test
    public void suggestionsIsLeftToTheSuperclassAndHomeFinishes() {
        // clickMenuItem returns false for the suggestions item, so MainActivity passes it on
        // unhandled and the screen stays open. Home, by contrast, is handled and finishes the
        // activity.
        assertFalse(shadowOf(activity).clickMenuItem(R.id.formulario_sujestoes));
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
