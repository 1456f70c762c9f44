/*
 * Runs the startup screen. Once the app may draw overlays, it reads the data URLs from resources,
 * signs in to Firebase when chat is enabled, and fetches a version record that decides where
 * radios, application properties and language strings come from. A matching stored version reads
 * them from the AlarmStore cache, a new or first version clears that cache and downloads all three
 * lists, and a failed version fetch falls back to the cache or to the bundled RadioCatalog. Each
 * source sets its own ready flag and calls proceedIfReady, so the asynchronous tasks and the
 * sign-in may finish in any order. The results are kept in public static fields.
 */
package radio.mobile.apps.maroc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import radio.mobile.apps.SweetAlert.SweetAlertDialog;
import radio.mobile.apps.chat.User;
import radio.mobile.apps.config.AppConfig;
import radio.mobile.apps.config.RadioCatalog;
import radio.mobile.apps.config.StringResources;
import radio.mobile.apps.model.Application;
import radio.mobile.apps.model.Language;
import radio.mobile.apps.model.Radio;
import radio.mobile.apps.number.progress.bar.ProgressBarMarker;
import radio.mobile.apps.sleeptimer.SleepTimerNotifier;

public class SplashScreen extends BaseActivity implements ProgressBarMarker {

    /**
     * These four endpoints are filled from string resources in startLoading, before any load task
     * starts.
     */
    public static String versionUrl;
    public static String dataUrl;
    public static String  languageDataUrl;
    public static String  specificDataUrl;
    String email;
    /**
     * Reset to an empty list in startLoading. The server and bundled paths replace it, while
     * loadLocalData appends to it.
     */
    public static List<Radio> radios = new ArrayList<Radio>();
    public static Properties applicationProperties = new Properties() ;
    /**
     * One Properties table for each value column of a Language record, all keyed by the record's
     * key.
     */
    public static Properties langPrimary = new Properties();
    public static Properties langSecondary = new Properties();
    public static Properties langTertiary = new Properties();
    public static String appName = "";

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    String statusText = "";


    /**
     * The three readiness flags that proceedIfReady checks. Each one is raised by whichever source
     * finishes its part of the data.
     */
    Boolean radiosReady = false;
    Boolean applicationsReady = false;
    Boolean languagesReady = false;
    /**
     * The version saved in preferences by the last completed startup. It is set to null before a
     * full reload, which is the signal for the loaders to write what they fetch into AlarmStore.
     */
    String storedVersion = null;
    /**
     * The version read from the first entry of the version response. It stays null when that
     * request fails or returns no entries.
     */
    String  fetchedVersion = null;

    /**
     * Reads the whole stream in 8 KB chunks. On an IOException the trace is printed and whatever
     * was read before the error is returned.
     */
    private String readStream(Reader stream) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] char_array = new char[8 * 1024];
        int num_bytes_read;
        try {
            while ((num_bytes_read = stream.read(char_array, 0, char_array.length)) != -1) {
                stringBuilder.append(char_array, 0, num_bytes_read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private String usernameFromEmail(String email) {
        if (email.contains("@")) {
            return email.split("@")[0];
        } else {
            return email;
        }
    }

    /**
     * Writes the signed-in user's derived name and email under that user's uid.
     */
    private void saveUserProfile(FirebaseUser user) {

        String username = usernameFromEmail(user.getEmail());

        saveUserToDatabase(user.getUid(), username, user.getEmail());
    }


    /**
     * Below API 23 the overlay permission is granted at install, so it counts as held without
     * asking Settings.
     */
    public static boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }


    /**
     * setValue replaces whatever is already stored at users/<userId>.
     */
    private void saveUserToDatabase(String userId, String name, String email) {
        User myUser = new User(name, email);
        databaseReference.child("users").child(userId).setValue(myUser);
    }

    /**
     * Recreated on every call. authenticate calls this again so that prefs is set even when it
     * runs before startLoading's own call.
     */
    private void initPreferences() {
        prefs = getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    /**
     * Request code 1 is the value onActivityResult checks. Below API 23 nothing is started, but
     * onCreate only calls this when the permission is missing, which cannot happen on those
     * versions.
     */
    public void requestOverlayPermission(Activity ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName=ctx.getPackageName();
            ctx.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + packageName)), 1);
        }
    }

    /**
     * Called by the receiver only on a disconnect. A fresh warning replaces any existing one;
     * otherwise the current dialog is closed.
     */
    @Override
    public void onNetworkChanged() {
        if (!isNetworkAvailable() && alertDialog != null) {
            // buildErrorDialog replaces alertDialog, so the old dialog is dismissed first or it
            // would stay on screen with no reference.
            alertDialog.dismiss();
            buildErrorDialog();
            alertDialog.show();
        } else {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Builds all startup data from the AlarmStore cache when the server's version matches the
     * stored one, and sets the three ready flags in the same order as the network loaders.
     */
    public void loadLocalData() {
        authenticate();
        // Properties is a Hashtable, so a later entry with the same key replaces an earlier one.
        for(Application application :   AlarmStore.getApplications()) {
            applicationProperties.put(application.getKey(), application.getValue());
        }
        AppConfig.loadConfig(applicationProperties, prefs.getString("email", ""));
        
        applicationsReady = true;
        // A record with a null key is skipped. Each non-null value goes into its own table, so one
        // record can fill one, two or all three tables.
        for(Language language : AlarmStore.getLanguages() ) {
            if (language.getKey() != null && language.getValue1()!=null){
                langPrimary.put(language.getKey(),language.getValue1()); }
            if (language.getKey() != null && language.getValue2()!=null){
                langSecondary.put(language.getKey(),language.getValue2());}
            if ( language.getKey() != null && language.getValue3()!=null){
                langTertiary.put(language.getKey(),language.getValue3());}
        }
        languagesReady = true;
        StringResources.loadStrings(langPrimary, langSecondary, langTertiary);
        
        for(Radio radio :   AlarmStore.getRadios()) {
            // getIdentifier returns 0 when no id resource has that name. Only visible radios are
            // kept in the list.
            radio.setId(getApplicationContext().getResources().getIdentifier(radio.getResId(), "id", getApplicationContext().getPackageName()));
            if (radio.isVisible())
                radios.add(radio);
        }
        logEvent("Source Data : Local", "Source Data : Local", "Source Data : Local");
        // Orders the radios ascending by the natural order of getPosRad. The same comparator is
        // used after a server load.
        Collections.sort(radios, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return  compareByPosition((Radio) o1, (Radio) o2);
            }
            public int compareByPosition(Radio p1, Radio p2) {
                return p1.getPosRad().compareTo(p2.getPosRad());
            }
        });
        radiosReady = true;
        proceedIfReady();
    }

    /**
     * Builds a warning dialog and stores it in alertDialog without showing it. Callers show it,
     * and onNetworkChanged and onDestroy dismiss it.
     */
    public void buildErrorDialog() {
        alertDialog = new SweetAlertDialog(SplashScreen.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(StringResources.noInternetTitle)
                .setContentText(StringResources.checkConnectionRetryHint)
                .setCancelText(StringResources.quitLabel)
                .setConfirmText(StringResources.retryLabel)
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.SweetAlertClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        SplashScreen.this.finish();
                        // Ends the whole process, not just this screen, so startup begins again
                        // from onCreate on the next launch.
                        System.exit(0);
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.SweetAlertClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        // Retry checks the network again. If still offline, the same dialog turns
                        // into an error type with Quit; if online, it starts all three loaders
                        // directly, skipping the version check, and turns into a success notice.
                        if (!isNetworkAvailable()) {
                            sweetAlertDialog.setTitleText(StringResources.noInternetTitle + " !")
                                    .showCancelButton(true)
                                    .setCancelClickListener(new SweetAlertDialog.SweetAlertClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            SplashScreen.this.finish();
                                            System.exit(0);
                                        }
                                    })
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);

                        } else {
                            // fetch radios / applications / languages
                            new RadioLoadTask().execute(dataUrl);
                            new ApplicationLoadTask().execute(specificDataUrl);
                            new LanguageLoadTask().execute(languageDataUrl);
                            sweetAlertDialog.setTitleText(StringResources.connectionEstablishedTitle)
                                    .setContentText("")
                                    .setConfirmText("OK")
                                    .showCancelButton(false)
                                    .setCancelClickListener(null)
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        }
                    }
                });
    }

    /**
     * Registered in startLoading and unregistered in onDestroy when it is non-null.
     */
    public NetworkChangeReceiver networkReceiver;
    
    public void registerNetworkReceiver() {

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        registerReceiver(networkReceiver, filter);
    }

    /**
     * Listens to the connectivity broadcast. ConnectionUtils turns the current state into text,
     * which is compared below.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            String status = ConnectionUtils.getConnectionStatus(context);
            // Depends on an exact match with the text returned by ConnectionUtils. Reconnect
            // broadcasts never reach onNetworkChanged, so loading resumes through Retry.
            if ("Not connected to Internet".equals(status)) {
                onNetworkChanged();
            }
        }
    }

    /**
     * Entry point once overlay permission is held. It reads the URLs, connects to Firebase, opens
     * the preferences and the AlarmStore, then either shows the offline dialog or signs in and
     * starts the version check.
     */
    public void startLoading() {
        setContentView(R.layout.activity_startup);
        registerNetworkReceiver();
        versionUrl = getResources().getString(R.string.data_version);
        dataUrl = getResources().getString(R.string.data);
        languageDataUrl = getResources().getString(R.string.properties_language_data);
        specificDataUrl = getResources().getString(R.string.properties_specific_data);
        email = getResources().getString(R.string.email);
        appName = getResources().getString(R.string.app_name);
        // Built up front so onNetworkChanged, which ignores a null alertDialog, has a dialog to
        // replace.
        buildErrorDialog();
        databaseReference = FirebaseDatabase.getInstance().getReference();
        auth = FirebaseAuth.getInstance();
        initPreferences();
        // The AlarmStore must be initialized before the version callback or loadLocalData reads
        // it.
        AlarmStore.init(getApplicationContext());
        // A null value here means no earlier startup completed, so a fetched version always
        // triggers a full download.
        storedVersion = prefs.getString("dataBaseVersion", null);
        radios = new ArrayList<Radio>();
        // When offline, no task is started. Loading continues only through the dialog's Retry
        // button.
        if (!isNetworkAvailable())
        {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            buildErrorDialog();
            alertDialog.show();
        } else {
            authenticate();
            new ApplicationCheckTask().execute(versionUrl);
        }
    }

    /**
     * Sets the auth flag that proceedIfReady needs. With chat disabled, or no saved login, or the
     * user marked disconnected, it just sets isFirebaseEnabled and continues. Otherwise it signs
     * in with the saved credentials and sets a flag when the sign-in completes.
     */
    public void authenticate() {
        initPreferences();
        if (AppConfig.chatEnabled) {
            String email = prefs.getString("email", "");
            String password = prefs.getString("password", "");
            Boolean isDisconnected = prefs.getBoolean("isDisconnected", true);

            // isDisconnected defaults to true, so a missing preference skips the sign-in.
            if (email == null || email.equals("") || password == null || password.equals("") || isDisconnected) {
                databaseReference = FirebaseDatabase.getInstance().getReference();
                auth = FirebaseAuth.getInstance();
                isAnalyticsEnabled  = false ;
                isFirebaseEnabled  = true ;
                proceedIfReady();

            } else {

                // The sign-in completes asynchronously, and its listener calls proceedIfReady. The
                // data tasks may already be done by then, so this call can be the one that opens
                // MainActivity.
                auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if(task.isSuccessful()){
                            final FirebaseUser fbuser = task.getResult().getUser();
                            saveUserProfile(fbuser);
                            BaseActivity.databaseReference = FirebaseDatabase.getInstance().getReference();
                            BaseActivity.auth = FirebaseAuth.getInstance();
                            // Success sets analytics on and Firebase off; failure does the
                            // reverse. In both cases one of the two flags proceedIfReady checks
                            // ends up true.
                            if (BaseActivity.auth.getCurrentUser() != null) {
                                BaseActivity.isAnalyticsEnabled  = true ;
                                BaseActivity.isFirebaseEnabled  = false ;
                            }
                        }
                        else   {
                            BaseActivity.isAnalyticsEnabled  = false ;
                            BaseActivity.isFirebaseEnabled  = true ;
                        }
                        proceedIfReady();
                    }
                });
            }
        } else {
            isAnalyticsEnabled  = false ;
            isFirebaseEnabled  = true ;
            proceedIfReady();
        }
    }


    /**
     * Any result other than request 1 with the permission now granted closes the screen and ends
     * the process.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 1 && hasOverlayPermission(this)) {
            startLoading();
        }
        else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Startup waits for overlay permission. Without it, the Settings screen is opened, and loading
     * resumes in onActivityResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if( hasOverlayPermission(this)){
            startLoading();
        }
        else {

            requestOverlayPermission(SplashScreen.this);
        }

    }

    /**
     * Unregisters the receiver, closes any dialog and cancels the sleep-timer notification as this
     * screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        SleepTimerNotifier mTimerNotifier = SleepTimerNotifier.getInstance(this);
        mTimerNotifier.cancelNotification();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Opens MainActivity only with all three data flags and at least one auth flag set; otherwise
     * it returns and waits for the next caller. Once it has opened MainActivity the screen is
     * finishing, so later callers open nothing.
     */
    public void proceedIfReady() {

        if(radiosReady && applicationsReady && languagesReady && (isAnalyticsEnabled || isFirebaseEnabled) && !isFinishing()) {
            // Saves the version before leaving. storedVersion is set to null before a full reload,
            // so after a download the fetched value is the one kept. When the versions match, both
            // writes store the same value. When the version fetch fails, the old stored value is
            // written back.
            if (fetchedVersion != null) {
                prefsEditor.putString("dataBaseVersion", fetchedVersion);
                prefsEditor.commit();
            }

            if (storedVersion != null) {
                prefsEditor.putString("dataBaseVersion", storedVersion);
                prefsEditor.commit();
            }
            Intent myIntent = new Intent(this, MainActivity.class);
            startActivity(myIntent);
            finish();
        }
    }

    /**
     * Downloads the radio list. doInBackground runs on a worker thread, and onPostExecute passes
     * the result to onRadiosLoaded on the main thread.
     */
    class RadioLoadTask extends AsyncTask<String, String, Map<String, List<Radio>>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        /**
         * The body is expected to be a JSON object whose "simple_radio" key holds the radio array.
         * Any status other than 200, or an exception, returns null.
         */
        protected Map<String, List<Radio>> fetchRadios(String... urls) {
            try {
                String url = urls[0];
                HttpGet request = new HttpGet(url);
                HttpResponse response = new DefaultHttpClient().execute(request);
                StatusLine statusLine = response.getStatusLine();
                authenticate();
                if(statusLine.getStatusCode() == 200){
                    HttpEntity entity = response.getEntity();
                    InputStream content = entity.getContent();
                    InputStreamReader reader = new InputStreamReader(content);
                    String jsonString = readStream(reader);
                    Gson gson = new Gson();
                    Type radioListType = new TypeToken<Map<String, List<Radio>>>(){}.getType();
                    Map<String, List<Radio>> radios = gson.fromJson(jsonString, radioListType);
                    return radios;
                }
            } catch (Exception exception) {
                authenticate();
            }

            return null;
        }

        /**
         * Does nothing while offline, which leaves radiosReady false; Retry starts a new task in
         * that case.
         */
        protected void onRadiosLoaded(Map<String, List<Radio>> simple_radios) {
            super.onPostExecute(simple_radios);

            if (isNetworkAvailable()) {
                MyApp.initTracker();
                // A non-empty server list replaces the radios with its visible entries. A null
                // body, a missing key or an empty array switches to the bundled RadioCatalog
                // instead.
                if(simple_radios != null &&
                        simple_radios.get("simple_radio") != null &&
                        simple_radios.get("simple_radio").size() >= 1) {
                    radios = new ArrayList<>();
                    for(Radio radio :   simple_radios.get("simple_radio")) {
                        radio.setId(getApplicationContext().getResources().getIdentifier(radio.getResId(), "id", getApplicationContext().getPackageName()));
                        if (radio.isVisible()){
                            radios.add(radio);
                            // Radios are written to the cache only during a full reload, when
                            // storedVersion is null. After a Retry with a stored version, the
                            // cache is left unchanged.
                            if (storedVersion == null)
                                AlarmStore.saveRadio(radio);
                        }
                    }
                    logEvent("Source Data : Server", "Source Data : Server", "Source Data : Server");
                }
                else {
                    // no response from server or list is empty, will get radios from local data
                    radios = new RadioCatalog().loadRadios(getApplicationContext());
                    logEvent("Source Data : Apk", "Source Data : Apk", "Source Data : Apk");
                }
                Collections.sort(radios, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return  compareByPosition((Radio) o1, (Radio) o2);
                    }
                    public int compareByPosition(Radio p1, Radio p2) {
                        return p1.getPosRad().compareTo(p2.getPosRad());
                    }
                });
                radiosReady = true;
                proceedIfReady();
            }
        }

        @Override
        protected Map<String, List<Radio>> doInBackground(String... params) {
            return  fetchRadios(params);
        }

        @Override
        protected void onPostExecute(Map<String, List<Radio>> radios) {
            onRadiosLoaded(radios);
        }
    }

    /**
     * Fetches the version record that decides between the cache, a fresh download and the bundled
     * data.
     */
    class ApplicationCheckTask extends AsyncTask<String, String, Map<String, List<Application>>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        /**
         * Uses the same "application" JSON shape as the property list. Only the first entry's
         * value is read, as the version.
         */
        protected Map<String, List<Application>> fetchApplicationVersion(String... urls) {
            try {
                String url = urls[0];
                HttpGet request = new HttpGet(url);
                HttpResponse response = new DefaultHttpClient().execute(request);

                if(response.getStatusLine().getStatusCode() == 200){
                    HttpEntity entity = response.getEntity();
                    InputStream content = entity.getContent();
                    InputStreamReader reader = new InputStreamReader(content);
                    String jsonString = readStream(reader);
                    Gson gson = new Gson();
                    Type dataType = new TypeToken<Map<String, List<Application>>>(){}.getType();
                    Map<String, List<Application>> applications = gson.fromJson(jsonString, dataType);
                    return applications;
                }
            } catch (Exception exception) {
                authenticate();
            }

            return null;
        }

        /**
         * Picks the data source. For example, stored "4" and fetched "4" read from the cache;
         * stored "4" and fetched "5", or no stored version, clear the cache and download
         * everything.
         */
        protected void onVersionLoaded(Map<String, List<Application>> applications) {
            super.onPostExecute(applications);

            if (isNetworkAvailable()) {

                if(applications != null && applications.get("application") != null && applications.get("application").size() >=1) {
                    // the first entry carries the data version
                    Iterator<Application> iterator = applications.get("application").iterator();
                    if (iterator.hasNext()) {
                        Application application = iterator.next();
                        fetchedVersion = application.getValue();
                    }

                    if (fetchedVersion != null && storedVersion != null && fetchedVersion.equals(storedVersion)) {
                        loadLocalData();
                    }

                    // Clearing storedVersion is what makes the three loaders save into the freshly
                    // emptied cache.
                    if ((fetchedVersion != null && storedVersion != null && !fetchedVersion.equals(storedVersion)) ||
                            (fetchedVersion != null && storedVersion == null) ){
                        storedVersion = null;
                        AlarmStore.clearAll();
                        new RadioLoadTask().execute(dataUrl);
                        new ApplicationLoadTask().execute(specificDataUrl);
                        new LanguageLoadTask().execute(languageDataUrl);
                    }
                }
                else if (fetchedVersion == null && storedVersion != null) {
                    // The server could not be read but an earlier startup filled the cache, so
                    // that cache is used.
                    loadLocalData();
                }
                else if (fetchedVersion == null && storedVersion == null){
                   // With no server response and no cache, all three flags are set directly and
                   // only the bundled radios are loaded. Application properties and language
                   // strings stay as they are.
                   languagesReady = true;
                   radiosReady = true;
                   applicationsReady = true;
                   radios = new RadioCatalog().loadRadios(getApplicationContext());
                   logEvent("Source Data : Apk", "Source Data : Apk", "Source Data : Apk");
                   proceedIfReady();
                }

            }
        }

        @Override
        protected Map<String, List<Application>> doInBackground(String... params) {
            return  fetchApplicationVersion(params);
        }

        @Override
        protected void onPostExecute(Map<String, List<Application>> applications) {
            onVersionLoaded(applications);
        }
    }

    /**
     * Downloads the application properties and turns them into AppConfig settings.
     */
    class ApplicationLoadTask extends AsyncTask<String, String, Map<String, List<Application>>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected Map<String, List<Application>> fetchApplications(String... urls) {
            try {
                String url = urls[0];
                HttpGet request = new HttpGet(url);
                HttpResponse response = new DefaultHttpClient().execute(request);

                if(response.getStatusLine().getStatusCode() == 200){
                    HttpEntity entity = response.getEntity();
                    InputStream content = entity.getContent();
                    InputStreamReader reader = new InputStreamReader(content);
                    String jsonString = readStream(reader);
                    Gson gson = new Gson();

                    Type dataType = new TypeToken<Map<String, List<Application>>>(){}.getType();
                    Map<String, List<Application>> applications = gson.fromJson(jsonString, dataType);
                    return applications;
                }
            } catch (Exception exception) {
                authenticate();
            }

            return null;
        }

        /**
         * Sets applicationsReady even when the response is null or empty, so startup goes on with
         * the properties already present.
         */
        protected void onApplicationsLoaded(Map<String, List<Application>> applications) {
            super.onPostExecute(applications);

            if (isNetworkAvailable()) {

                if(applications != null && applications.get("application") != null && applications.get("application").size() >=1) {
                    for(Application application : applications.get("application")) {
                        applicationProperties.put(application.getKey(), application.getValue());
                     // Caches each entry only during a full reload, when storedVersion is null.
                     if (storedVersion == null)
                         AlarmStore.saveApplication(application);
                    }
                    // The config is rebuilt from all properties gathered so far, together with the
                    // email saved in preferences.
                    AppConfig.loadConfig(applicationProperties, prefs.getString("email", ""));
                }
                applicationsReady = true;
                proceedIfReady();
            }
        }

        @Override
        protected Map<String, List<Application>> doInBackground(String... params) {
            return  fetchApplications(params);
        }

        @Override
        protected void onPostExecute(Map<String, List<Application>> applications) {
            onApplicationsLoaded(applications);
        }
    }

    /**
     * Downloads the translated strings, fills the three language tables, and hands them to
     * StringResources.
     */
    class LanguageLoadTask extends AsyncTask<String, String, Map<String, List<Language>>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Map<String, List<Language>> doInBackground(String... params) {

             return  fetchLanguages(params);
        }

        /**
         * Expects a "language" array in the JSON. As in the other loaders, any status other than
         * 200 or an exception gives null.
         */
        protected Map<String, List<Language>> fetchLanguages(String... urls) {
            try {
                String url = urls[0];
                HttpGet request = new HttpGet(url);
                HttpResponse response = new DefaultHttpClient().execute(request);

                if(response.getStatusLine().getStatusCode() == 200){
                    HttpEntity entity = response.getEntity();
                    InputStream content = entity.getContent();
                    InputStreamReader reader = new InputStreamReader(content);
                    String jsonString = readStream(reader);
                    Gson gson = new Gson();
                    Type dataType = new TypeToken<Map<String, List<Language>>>(){}.getType();
                    Map<String, List<Language>> languages = gson.fromJson(jsonString, dataType);
                    return languages;
                }
            } catch (Exception exception) {
                authenticate();
            }

            return null;
        }

        protected void onLanguagesLoaded(Map<String, List<Language>> languages) {
            super.onPostExecute(languages);

            if (isNetworkAvailable()) {

                // A record is cached even when only some of its values were put into the tables,
                // and only during a full reload.
                if(languages != null && languages.get("language") != null && languages.get("language").size() >=1) {
                    for(Language language : languages.get("language")) {
                        if (language.getKey() != null && language.getValue1()!=null){
                            langPrimary.put(language.getKey(),language.getValue1()); }
                        if (language.getKey() != null && language.getValue2()!=null){
                            langSecondary.put(language.getKey(),language.getValue2());}
                        if ( language.getKey() != null && language.getValue3()!=null){
                            langTertiary.put(language.getKey(),language.getValue3());}

                    if (storedVersion == null)
                        AlarmStore.saveLanguage(language);
                    }
                    languagesReady = true;
                    StringResources.loadStrings(langPrimary, langSecondary, langTertiary);
                }
                // Also set when the response was empty or missing, so startup does not wait on the
                // strings; StringResources then keeps whatever it held before.
                languagesReady = true;

                proceedIfReady();
            }
        }

        @Override
        protected void onPostExecute(Map<String, List<Language>> languages) {
            onLanguagesLoaded(languages);
        }
    }

}
