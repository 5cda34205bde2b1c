package br.cap.sistemas.colecaodeavioes.jazzy;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * ViewPager that animates its pages while they scroll, with the chosen transition effect.
 * The adapter registers each page's object under its position with setObjectForPosition.
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard,
        CubeOut
    }

    private TransitionEffect mEffect = TransitionEffect.Standard;
    private final HashMap<Integer, Object> mObjs = new HashMap<Integer, Object>();

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        mEffect = effect;
    }

    public void setObjectForPosition(Object obj, int position) {
        mObjs.put(position, obj);
    }

    /** The child that holds the page registered under this position, or null. */
    public View findViewFromObject(int position) {
        Object o = mObjs.get(position);
        if (o == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (getAdapter().isViewFromObject(v, o)) {
                return v;
            }
        }
        return null;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        if (mEffect == TransitionEffect.CubeOut) {
            animateCube(findViewFromObject(position), findViewFromObject(position + 1), offset);
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }

    // The leaving page turns about its right edge and the coming one about its left edge, so the
    // pages seem to be the outer faces of a turning cube. Both are flat when the pager is at rest.
    private void animateCube(View left, View right, float offset) {
        if (left != null) {
            left.setPivotX(left.getMeasuredWidth());
            left.setPivotY(left.getMeasuredHeight() * 0.5f);
            left.setRotationY(90 * offset);
        }
        if (right != null) {
            right.setPivotX(0);
            right.setPivotY(right.getMeasuredHeight() * 0.5f);
            right.setRotationY(offset == 0 ? 0 : -90 * (1 - offset));
        }
    }
}
