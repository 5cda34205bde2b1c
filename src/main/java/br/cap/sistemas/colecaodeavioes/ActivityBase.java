/*
 * Shared base for the app's screens. On each creation it starts a Mint session and copies the
 * app's label, package name, version code and version name from the package manager into static
 * fields that any screen can read. Subclasses get helpers to hide the title bar, go full screen,
 * show a short toast and check connectivity. They also inherit an options-menu handler that closes
 * the screen on Home, opens the store listing built from PackageName, or shows an about dialog.
 * The store link relies on onCreate having filled PackageName first.
 */
package br.cap.sistemas.colecaodeavioes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.splunk.mint.Mint;

public abstract class ActivityBase  extends AppCompatActivity {

    /**
     * Built from the runtime class, so each subclass logs under its own class name rather than
     * ActivityBase.
     */
    protected final String TAG = this.getClass().getName();
    private final int currentapiVersion = Build.VERSION.SDK_INT;
    /**
     * These fields are static, so all activities share them, and each subclass creation overwrites
     * them with the same package data.
     */
    public static String AppName;
    public static String PackageName;
    public static String VersionCode;
    public static String VersionName;
    public static String TipoDocumento = "todas";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mint.initAndStartSession(getApplicationContext(), "YOUR_MINT_API_KEY");
        PackageInfo pInfo = null;
        try {
            // Flags 0 ask for no optional sections; only the label, package name and version
            // fields are read below.
            pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppName = pInfo.applicationInfo.loadLabel(getPackageManager()).toString();
        PackageName = pInfo.packageName;
        VersionCode = String.valueOf(pInfo.versionCode);
        VersionName = pInfo.versionName;



    }

    /**
     * requestWindowFeature only takes effect before the content view is set, so subclasses must
     * call this before setContentView or Android throws.
     */
    protected void removerBarraTitulo() {
        Log.d(TAG, "Removendo Barra de T\u00edtulo!");
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    protected void setarTelaCheia() {
        Log.d(TAG, "Setando Tela Cheia!");
        // The same constant is passed as flags and as mask, so only the fullscreen bit changes and
        // the other window flags stay as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * True when the mobile or the Wi-Fi network reports connected. Any exception in the
     * lookup gives false.
     */
    public static boolean Conectado(Context ctx) {
        // This local TAG is the caller's class name, because the method is static and has no
        // instance TAG to use.
        String TAG = ctx.getClass().getName();

        boolean result = false;
        try {
            ConnectivityManager conn = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Mobile is checked first, and when it is connected, Wi-Fi is not consulted. The null
            // check covers devices that report no mobile network, and each getNetworkInfo call is
            // a fresh lookup.
            if (conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected()) {
                result = true;
                Log.d(TAG, "Status de conex\u00e3o 3G: " + conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected());
            } else if (conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                result = true;
                Log.d(TAG, "Status de conex\u00e3o Wifi: " + conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected());
            } else {
                Log.e(TAG, "Status de conex\u00e3o Wifi: " + conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected());
                Log.e(TAG, "Status de conex\u00e3o 3G: " + (conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected()));
            }
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            result = false;
        }
        return result;
    }


    // Toast Curto
    public void toast (String Frase){
        Toast.makeText(this.getApplicationContext(), Frase, Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        AlertDialog alertDialog;
        // The dialog is built on every menu selection but is only configured and shown for the
        // about item.
        alertDialog = new AlertDialog.Builder(this).create();

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.classifique:
                Intent intent;
                String url;
                try {
                    getPackageManager().getPackageInfo("com.android.vending", 0);

                    url = "market://details?id=" + PackageName;
                } catch (Exception e) {

                    url = "https://play.google.com/store/apps/details?id=" + PackageName;
                }
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK opens the store in its own task, and CLEAR_WHEN_TASK_RESET drops it
                // from this task if the task is later reset from the launcher.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                startActivity(intent);
                return true;

            case R.id.formulario_sujestoes:
                // The superclass handles this item, and for items it does not handle it returns
                // false.
                return super.onOptionsItemSelected(item);
            case R.id.sobre: {
                alertDialog.setTitle("Cole\u00e7\u00e3o de Avi\u00f5es");
                alertDialog.setMessage(getText(R.string.sobre));
                // The listener does nothing, and the dialog's default button behaviour closes it
                // on click.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                alertDialog.show();
                return true;
            }
            default:

                return super.onOptionsItemSelected(item);
        }
    }



}
