/*
 * Robolectric tests for ListaFotosPorGrupo, which pages through one group's pictures in a
 * JazzyViewPager. Each test opens the screen with an "op" extra that picks the group. It then
 * reaches the pager through its id and the pages through findViewFromObject, which finds only
 * pages that have been registered and are still children of the pager. The tests cover the page
 * counts and first pictures of each group, the cube rotation while dragging, page removal,
 * tap-to-click and the up arrow.
 */
package br.cap.sistemas.colecaodeavioes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import br.cap.sistemas.colecaodeavioes.R;
import br.cap.sistemas.colecaodeavioes.jazzy.JazzyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListaFotosPorGrupoTest {

    private ListaFotosPorGrupo open(String op) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListaFotosPorGrupo.class).putExtra("op", op);
        return Robolectric.buildActivity(ListaFotosPorGrupo.class, intent).setup().get();
    }

    private static JazzyViewPager pager(ListaFotosPorGrupo activity) {
        return (JazzyViewPager) activity.findViewById(R.id.jazzy_pager);
    }

    private static int firstPicture(JazzyViewPager pager) {
        // Reads which drawable resource built the first page's ImageView. Page 0 must be a
        // registered ImageView, or the cast or call fails.
        return shadowOf(((ImageView) pager.findViewFromObject(0)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachGroupPagesThroughItsOwnPictures() {
        String[] ops = {"1", "2", "3", "4", "5", "6"};
        // Counts and first drawables line up index by index with ops, while op "7" matches no
        // group and gives an empty adapter.
        int[] counts = {14, 10, 6, 5, 9, 8};
        int[] first = {R.drawable.ace, R.drawable.bf109, R.drawable.mg12, R.drawable.f4, R.drawable.eurofight,
                R.drawable.glostermeteorbr};
        for (int i = 0; i < ops.length; i++) {
            JazzyViewPager pager = pager(open(ops[i]));
            assertEquals(counts[i], pager.getAdapter().getCount());
            assertEquals(first[i], firstPicture(pager));
        }
        assertEquals(0, pager(open("7")).getAdapter().getCount());
    }

    @Test
    public void dragTurnsThePagesAsACubeAndLeavesThemFlatAtRest() {
        JazzyViewPager pager = pager(open("1"));
        View first = pager.findViewFromObject(0);
        View second = pager.findViewFromObject(1);
        assertTrue(pager.beginFakeDrag());
        // A leftward drag of half the pager's width leaves the offset at 0.5 with page 0 on the
        // left. With the cube effect the screen uses, page 0 turns 90 × 0.5 = 45 degrees about its
        // right edge. Page 1 turns -90 × (1 − 0.5) = -45 degrees about its left edge, pivoting at
        // mid-height.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        assertEquals(45f, first.getRotationY(), 1f);
        assertEquals(first.getWidth(), first.getPivotX(), 0.01f);
        assertEquals(-45f, second.getRotationY(), 1f);
        assertEquals(0f, second.getPivotX(), 0.01f);
        assertEquals(second.getHeight() / 2f, second.getPivotY(), 0.01f);
        // Dragging back brings the offset to 0. The left page then gets 90 × 0 = 0, and
        // animateCube gives the right page exactly 0 rather than -90, so both pages lie flat.
        pager.fakeDragBy(pager.getWidth() / 2f);
        pager.endFakeDrag();
        assertEquals(0f, first.getRotationY(), 0.01f);
        assertEquals(0f, second.getRotationY(), 0.01f);
    }

    @Test
    public void aPageScrolledAwayIsRemoved() {
        JazzyViewPager pager = pager(open("1"));
        View first = pager.findViewFromObject(0);
        // Page 3 is beyond the pager's default offscreen limit of one page on each side, so page 0
        // is destroyed. With no child left matching its object, findViewFromObject returns null.
        pager.setCurrentItem(3, false);
        assertNull(first.getParent());
        assertNull(pager.findViewFromObject(0));
    }

    @Test
    public void aTapWithoutMoveClicksThePager() {
        JazzyViewPager pager = pager(open("1"));
        // A one-element array lets the anonymous listener change the count, since it can capture
        // only effectively final locals.
        final int[] clicks = {0};
        pager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks[0]++;
            }
        });
        touch(pager, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertEquals(1, clicks[0]);
        // A sequence that includes a move must not add a click, even though every event here is at
        // the same point.
        touch(pager, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        assertEquals(1, clicks[0]);
    }

    private static void touch(View view, int... actions) {
        // Every event shares one timestamp and the point (10, 10); a meta state of 0 means no
        // modifier keys.
        long t = SystemClock.uptimeMillis();
        for (int action : actions) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
        }
    }

    @Test
    public void upArrowClosesTheScreen() {
        ListaFotosPorGrupo activity = open("1");
        // The up arrow is shown only when DISPLAY_HOME_AS_UP is among the action bar's options,
        // and clicking android.R.id.home must then finish the screen.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
