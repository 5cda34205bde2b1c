package br.cap.sistemas.colecaodeavioes.jazzy;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Frame that may wrap a page of JazzyViewPager; the page's own view is its first child.
 */
public class OutlineContainer extends FrameLayout {

    public OutlineContainer(Context context) {
        super(context);
    }
}
