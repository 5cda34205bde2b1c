/*
 * Full-screen image gallery for one aircraft group. The "op" extra, a digit string from "1" to
 * "6", picks one of six drawable arrays, and a JazzyViewPager with a cube-out transition pages
 * through them, one ImageView per page. The adapter reads mImg live, so onCreate must choose the
 * array before setupJazziness attaches the adapter. A touch listener turns a tap without movement
 * into a click while leaving swipes to the pager.
 */
package br.cap.sistemas.colecaodeavioes.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import br.cap.sistemas.colecaodeavioes.ActivityBase;
import br.cap.sistemas.colecaodeavioes.R;
import br.cap.sistemas.colecaodeavioes.jazzy.JazzyViewPager;
import br.cap.sistemas.colecaodeavioes.jazzy.OutlineContainer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ListaFotosPorGrupo extends ActivityBase {

    private JazzyViewPager mJazzy;
    private String Op = "";
    private static String LOG_TAG = "App Av:";
    /**
     * This is the default empty array, so when "op" matches none of the six codes the pager has
     * zero pages.
     */
    Integer[] mImg = new Integer[]{};


    Integer[] mImg0 = new Integer[]{
            R.drawable.eurofight,
            R.drawable.f15,
            R.drawable.a10,
            R.drawable.f29,
            R.drawable.cacaturboeleice,
            R.drawable.f29varios,
            R.drawable.cacainvivivel1,
            R.drawable.cacainvivivel2,
            R.drawable.avioeesmodernos
    };
    Integer[] mImg1 = new Integer[]{
            R.drawable.ace,
            R.drawable.albaro,
            R.drawable.aviacao,
            R.drawable.aviao1guerra1,
            R.drawable.barraovermelho,
            R.drawable.caca1guerra2,
            R.drawable.caca1guerra3,
            R.drawable.caca1guerra4,
            R.drawable.caca1guerra5,
            R.drawable.caca1guerra6,
            R.drawable.caca1guerra7,
            R.drawable.caca1guerra8,
            R.drawable.caca1guerra9,
            R.drawable.caca1guerra10
    };

    Integer[] mImg2 = new Integer[]{
            R.drawable.bf109,
            R.drawable.caca2guerra1,
            R.drawable.caca2guerra2,
            R.drawable.caca2guerra3,
            R.drawable.caca2guerra4,
            R.drawable.caca2guerra5,
            R.drawable.caca2guerra6,
            R.drawable.caca2guerra7,
            R.drawable.caca2guerra8,
            R.drawable.caca2guerra10
    };

    Integer[] mImg3 = new Integer[]{
            R.drawable.mg12,
            R.drawable.f86mig15,
            R.drawable.mig15correia,
            R.drawable.mig15,
            R.drawable.f2h,
            R.drawable.f1052
    };

    Integer[] mImg4 = new Integer[]{
            R.drawable.f4,
            R.drawable.mig17,
            R.drawable.mig21,
            R.drawable.mig212,
            R.drawable.tu95bear
    };

    Integer[] mImg5 = new Integer[]{
            R.drawable.glostermeteorbr,
            R.drawable.f80br,
            R.drawable.mirageiiibr,
            R.drawable.xavantebr,
            R.drawable.f5tiger2br,
            R.drawable.amxbr,
            R.drawable.mirage2000br,
            R.drawable.a4skyhawkbr
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listafotos_por_grupo);
        // MainActivity puts a String under "op", which is why the Serializable result can be cast
        // to String.
        Op = (String)  super.getIntent().getSerializableExtra("op");


        if (Op.equals("1")) {
            mImg = mImg1;
        }
        if (Op.equals("2")) {
            mImg = mImg2;
        }
        if (Op.equals("3")) {
            mImg = mImg3;
        }
        if (Op.equals("4")) {
            mImg = mImg4;
        }
        // The codes do not follow the array suffixes: "5" shows mImg0 and "6" shows mImg5. This
        // matches MainActivity, where 5 is the modern era and 6 the Brazilian one.
        if (Op.equals("5")) {
            mImg = mImg0;
        }
        if (Op.equals("6")) {
            mImg = mImg5;
        }


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addKeyword("Avioes, F15, Comercial, Guerra, Jato, Turbo").build();
        mAdView.loadAd(adRequest);
        // This runs after mImg is chosen, because getCount and instantiateItem read it as soon as
        // the adapter is set.
        setupJazziness(JazzyViewPager.TransitionEffect.CubeOut);
    }

    private class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImg.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Pages may be wrapped in an OutlineContainer, and then the page object is the
            // container's first child, not the container itself.
            if (view instanceof OutlineContainer) {
                return ((OutlineContainer) view).getChildAt(0) == obj;
            } else {
                return view == obj;
            }

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            // The view is removed by looking up what setObjectForPosition registered for this
            // position, so the pager's position map and the container stay in step.
            container.removeView(mJazzy.findViewFromObject(position));


        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(ListaFotosPorGrupo.this);
            // The drawable is decoded again each time a page is instantiated, including when it
            // scrolls back into range after being destroyed.
            imageView.setImageResource(mImg[position]);
            container.addView(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);



            // Registering the view lets the transition effect and destroyItem find it by position.
            mJazzy.setObjectForPosition(imageView, position);

            return imageView;
        }
    }

    private void setupJazziness(JazzyViewPager.TransitionEffect effect) {
        mJazzy = (JazzyViewPager) findViewById(R.id.jazzy_pager);
        mJazzy.setTransitionEffect(effect);
        mJazzy.setAdapter(new MyAdapter());
        mJazzy.setOnTouchListener(new View.OnTouchListener() {
            // This flag belongs to this listener instance and is reset on every ACTION_DOWN.
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moved = false;
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    moved = true;
                }

                // A DOWN followed by an UP triggers performClick, while DOWN, MOVE, UP does not.
                // Returning false passes every event on to the pager, so swiping still works.
                if (event.getAction() == MotionEvent.ACTION_UP && !moved) {
                    v.performClick();
                }
                return false;
            }
        });
    }
}
