/*
 * Home screen. It requests a banner and an interstitial ad and fills an auto-advancing slider with
 * one cover image per aircraft era. Tapping a slide sets the era title, its history text and op, a
 * code from 1 to 6. The photos button sends op as the string extra "op" to ListaFotosPorGrupo,
 * which uses it to choose its image set. Until a slide is tapped, op is 1 and the texts show the
 * First World War.
 */
package br.cap.sistemas.colecaodeavioes.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.cap.sistemas.colecaodeavioes.ActivityBase;
import br.cap.sistemas.colecaodeavioes.R;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;

public class MainActivity extends ActivityBase implements BaseSliderView.OnSliderClickListener {

    private TextView TvHistorico;
    private TextView TvPeriodo;
    private Button MostraFotos;
    private SliderLayout mDemoSlider;
    /**
     * Starts at 1 to match the First World War title and text that onCreate shows before any slide
     * is tapped.
     */
    private Integer op = 1;
    private InterstitialAd interstitial;


    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addKeyword("Avioes, F15, Comercial, Guerra, Jato, Turbo").build();
        mAdView.loadAd(adRequest);


        // The interstitial is loaded at creation, and displayInterstitial shows it only once
        // loading has finished.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.Key_Interstitial));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest2);

        TvPeriodo = (TextView)findViewById(R.id.txPeriodoAviao);
        TvHistorico = (TextView)findViewById(R.id.txHistorico);
        mDemoSlider = (SliderLayout)findViewById(R.id.sliderlayout);

        // Each key is a slide caption and also the exact string compared in onSliderClick, so
        // changing a key without its matching branch leaves that slide setting no history or op.
        HashMap<String,Integer> file_maps = new HashMap<String, Integer>();
        file_maps.put("Avi\u00f5es 1\u00aa Guerra",R.drawable.fokkerdri);
        file_maps.put("Avi\u00f5es 2\u00aa Guerra",R.drawable.f4ucorsair);
        file_maps.put("Avi\u00f5es Guerra da Correia",R.drawable.f1052);
        file_maps.put("Avi\u00f5es Guerra do Vietn\u00e3",R.drawable.f4);
        file_maps.put("Avi\u00f5es de Guerra Modernos", R.drawable.a10);
        file_maps.put("Avi\u00f5es de Militares Brasileiros", R.drawable.xavantebr);


        // HashMap iteration does not keep insertion order, so the slide order follows the keys'
        // hashes, not the order of the put calls.
        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                        .description(name)
                        .image(file_maps.get(name))
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);


            // Each slide carries its caption under "extra" in its own bundle, and onSliderClick
            // reads it back to know which era was tapped.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra",name);


            mDemoSlider.addSlider(textSliderView);
        }
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        // Sets 4000 ms between automatic slide transitions.
        mDemoSlider.setDuration(4000);
        // Lets the long history text scroll inside its TextView.
        TvHistorico.setMovementMethod(new ScrollingMovementMethod());
        TvPeriodo.setText("Avi\u00f5es 1\u00aa Guerra");
        TvHistorico.setText("A Primeira Guerra Mundial aconteceu entre os anos de 1914 e 1918, por\u00e9m, tempos antes, principalmente entre os anos de 1870 e 1914, o mundo vivia uma grande euforia que era conhecida como Belle Ep\u00f3que (Bela \u00c9poca). Era um per\u00edodo em que se experimentava um grande progresso tanto no campo econ\u00f4mico quanto no tecnol\u00f3gico. Os pa\u00edses ricos viviam momentos de esperan\u00e7a, crentes de que iriam impor seus desejos aos pa\u00edses mais pobres. Porem, na verdade, todo esse clima de festa estava escondendo fortes tens\u00f5es que viriam a deflagrar aquela que tamb\u00e9m ficou conhecida como a Grande Guerra ou Guerra das Guerras, um dos maiores acontecimentos da hist\u00f3ria mundial.");
        MostraFotos = (Button)findViewById(R.id.btFotos);
        MostraFotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Lista = new Intent(MainActivity.this,ListaFotosPorGrupo.class);
                // op is sent as a String because ListaFotosPorGrupo compares the extra with
                // String.equals against "1" to "6".
                Lista.putExtra("op",String.valueOf(op));
                startActivity(Lista);
            }
        });


    }
    public void displayInterstitial() {
        // If the ad has not finished loading, the call does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    @Override
    public void onSliderClick(BaseSliderView slider) {
        // The caption is trimmed before being compared with the literals below.
        String Info = slider.getBundle().get("extra").toString().trim();
        String Historico = "";

        // Each branch is a separate if, but the captions are distinct, so at most one matches. For
        // example, tapping the Vietnam slide sets op to 4, and the photos button then opens mImg4.
        // If no branch matches, op keeps its previous value and Historico stays empty.
        if (Info.equals("Avi\u00f5es 1\u00aa Guerra")) {
            Historico = "A Primeira Guerra Mundial aconteceu entre os anos de 1914 e 1918, por\u00e9m, tempos antes, principalmente entre os anos de 1870 e 1914, o mundo vivia uma grande euforia que era conhecida como Belle Ep\u00f3que (Bela \u00c9poca). Era um per\u00edodo em que se experimentava um grande progresso tanto no campo econ\u00f4mico quanto no tecnol\u00f3gico. Os pa\u00edses ricos viviam momentos de esperan\u00e7a, crentes de que iriam impor seus desejos aos pa\u00edses mais pobres. Porem, na verdade, todo esse clima de festa estava escondendo fortes tens\u00f5es que viriam a deflagrar aquela que tamb\u00e9m ficou conhecida como a Grande Guerra ou Guerra das Guerras, um dos maiores acontecimentos da hist\u00f3ria mundial.";
            this.op = 1;
        }
        if (Info.equals("Avi\u00f5es 2\u00aa Guerra")) {
            Historico = "A humanidade sempre conviveu com as guerras, os motivos s\u00e3o os mais diversos: luta por territ\u00f3rio, movimentos separatistas, religi\u00e3o, intoler\u00e2ncia \u00e9tnica, riquezas naturais, diverg\u00eancias pol\u00edticas, entre outros. Em raz\u00e3o dos conflitos mundiais, o mapa-m\u00fandi n\u00e3o permanece com uma configura\u00e7\u00e3o fixa. Essa din\u00e2mica cartogr\u00e1fica torna o trabalho dos cart\u00f3grafos dif\u00edcil, pois periodicamente precisam reformular as fronteiras dos pa\u00edses. No s\u00e9culo passado, o lugar do mundo que mais sofreu altera\u00e7\u00f5es quanto \u00e0 configura\u00e7\u00e3o das fronteiras foi o continente europeu. Em raz\u00e3o da luta por territ\u00f3rios, teve in\u00edcio um dos maiores conflitos da humanidade, a Segunda Guerra Mundial.";
            this.op = 2;
        }
        if (Info.equals("Avi\u00f5es Guerra da Correia")) {
            Historico = "A Guerra da Coreia foi um conflito armado entre Coreia do Sul e Coreia do Norte. Ocorreu entre os anos de 1950 e 1953. Teve como pano de fundo a disputa geopol\u00edtica entre Estados Unidos (capitalismo) e Uni\u00e3o Sovi\u00e9tica (socialismo). Foi o primeiro conflito armado da Guerra Fria, causando apreens\u00e3o no mundo todo, pois houve um risco eminente de uma guerra nuclear em fun\u00e7\u00e3o do envolvimento direto entre as duas pot\u00eancias militares da \u00e9poca.";
            this.op = 3;
        }
        if (Info.equals("Avi\u00f5es Guerra do Vietn\u00e3")) {
            Historico = "A Guerra do Vietn\u00e3, que aconteceu entre os anos de 1959 e 1975, \u00e9 tida como o conflito armado mais violento que aconteceu na segunda metade do s\u00e9culo XX, ocorrendo nos territ\u00f3rios do Vietn\u00e3 do Norte, Vietn\u00e3 do Sul, Camboja e Laos. Ele n\u00e3o foi apenas o mais violento, como tamb\u00e9m o mais longo a acontecer logo ap\u00f3s a Segunda Guerra Mundial.";
            this.op = 4;
        }
        if (Info.equals("Avi\u00f5es de Guerra Modernos")) {
            Historico = "Ap\u00f3s o fim da Segunda Guerra Mundial, a avia\u00e7\u00e3o comercial passou a se desenvolver em um ramo \u00e0 parte da avia\u00e7\u00e3o militar. Empresas produtoras de avi\u00f5es passaram a criar avi\u00f5es especialmente destinados a avia\u00e7\u00e3o civil, e linhas a\u00e9reas pararam de usar avi\u00f5es militares modificados para o transporte de passageiros. Em alguns anos ap\u00f3s o fim da guerra, v\u00e1rias linhas a\u00e9reas estavam estabelecidas no mundo. Das v\u00e1rias aeronaves comerciais que foram desenvolvidas durante e ap\u00f3s a guerra, destacam-se os quadrimotores Douglas DC-4 e o Lockheed Constellation. Tais avi\u00f5es foram largamente usados para voos dom\u00e9sticos de passageiros de m\u00e9dia dist\u00e2ncia. Mesmo assim, eles precisavam fazer escalas para reabastecimento em rotas transoce\u00e2nicas. Voos transatl\u00e2nticos precisariam de propulsores mais poderosos. Estes j\u00e1 existiam em 1945, na forma de turbinas a jato. Mas estes ainda gastavam tanto combust\u00edvel que um avi\u00e3o a jato conseguiria percorrer apenas uma pequena dist\u00e2ncia sem precisar reabastecer. Para resolver este problema temporiaramente, duas f\u00e1bricas americanas criaram turbo-h\u00e9lices, propulsores capazes de gerar mais de tr\u00eas mil cavalos de for\u00e7a. Tais motores come\u00e7aram a ser usados nos Douglas DC-7, Lockheed Super Constellation e o Boeing 377 Stratocruiser. Este \u00faltimo foi o primeiro avi\u00e3o de dois andares da hist\u00f3ria da avia\u00e7\u00e3o, e tamb\u00e9m o maior avi\u00e3o comercial at\u00e9 \u00e0 chegada do Boeing 707. Cada uma destas aeronaves podia carregar cerca de 100 passageiros, entre Nova Iorque e Paris sem escalas, a uma velocidade de cruzeiro de 500 km/h.";
            this.op = 5;

        }
        if (Info.equals("Avi\u00f5es de Militares Brasileiros")) {
            Historico = "Atualmente, a For\u00e7a A\u00e9rea Brasileira possui a maior frota de aeronaves militares da Am\u00e9rica Latina, com aproximadamente 715 aeronaves em opera\u00e7\u00e3o, incluindo avi\u00f5es de ca\u00e7a, ataque ao solo, transporte, reabastecimento a\u00e9reo, treinamento, utilit\u00e1rios, de vigil\u00e2ncia e helic\u00f3pteros.";
            this.op = 6;

        }

        // The title changes for any non-empty caption. The history text changes only when a branch
        // matched, otherwise it keeps the previous era's text.
        if (!Info.isEmpty()) {
            TvPeriodo.setText(Info);
        }
        if (!Historico.isEmpty()) {
            TvHistorico.setText(Historico);
        }
            Log.w(TAG, "Info do Click = " + Info);
            Log.w(TAG, "Info do Historico = " + Historico);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The inflated items are handled by ActivityBase.onOptionsItemSelected, which covers
        // rating, about and Home.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
