/*
 * Home screen of a word dictionary: it binds the layout's views, opens the word database, shows a
 * random word pair and a random fact from facts.json, and sets a click listener on each card.
 * Typing in searchEdt hides the home scroll view and shows a list filled by dbhelper.searchWords.
 * Tapping a result opens SinhalaDetailActivity with the chosen ListItem. The order in onCreate
 * matters: initDB must run before searchInit and startClickEvent, which both use dbhelper, and
 * setBackDialog builds the exit dialog that onBackPressed and showDailog depend on. Ad views are
 * only filled when the UtilSharePref ISADS_FREE flag is false.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.adapter.WordListAdapter;
import com.ac.englishtosinhalatranslator.customads.CustomAdsClass;
import com.ac.englishtosinhalatranslator.customads.UtilSharePref;
import com.ac.englishtosinhalatranslator.model.FactJson;
import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.utils.AlarmReceiver;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.ConnectionDetector;
import com.ac.englishtosinhalatranslator.utils.MenuUtility;
import com.ac.englishtosinhalatranslator.utils.NotificationScheduler;
import com.ac.englishtosinhalatranslator.utils.ShareAndCopy;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class SinhalaMainActivity extends AppCompatActivity {

    EditText searchEdt;
    TextView selected_word_txt;
    TextView hindi_selected_word_txt;
    /**
     * Each of these ten cards gets its click listener in startClickEvent.
     */
    CardView shrcrd, phracrd, snscrd, trasnlatecard, idimcrd, favcard, mracrd, rtecrd, quotecard, learnconversation;
    /**
     * A new adapter is created for every non-empty search, so this field always refers to the
     * adapter currently on wordList; the item click listener depends on that to map a position to
     * the right ListItem.
     */
    WordListAdapter baseAdapter;
    /**
     * Only the first, empty adapter uses this list; search results come from new adapters built on
     * dbhelper.searchWords rather than being added here.
     */
    List<ListItem> listItemList = new ArrayList<>();
    com.ac.englishtosinhalatranslator.db.DbHelper dbhelper;
    LinearLayout listLayout, bannerViewAds;
    ListView wordList;
    AllInOneUtilsAds allinone;
    /**
     * The exit dialog, built once in setBackDialog and reused. askforAdsPremiume uses a local
     * dialog of the same name, so a shown upgrade dialog is never seen through this field.
     */
    Dialog dialog;
    CardView nativeAds, nativeAdsSec, voicecard;
    ImageView img_ads, ic_mike, ic_clear, ic_gift_img, ic_header_img;
    ScrollView scrollview_selection;
    TextView learnSpell, todayFacts;

    /**
     * Request code passed to startUpdateFlowForResult in handleInAppUpdate; REQ_CODE_SPEECH_INPUT
     * below plays the same role for the speech recognizer.
     */
    private static final int RC_APP_UPDATE = 1106;
    private AppUpdateManager mAppUpdateManager;
    private final int REQ_CODE_SPEECH_INPUT = 100;

    @Override
    public void onBackPressed() {
        // Back is handled in layers: with "cat" typed, the first press clears the field, and
        // afterTextChanged then hides the list and shows the home scroll view again. Only on an
        // empty field does back dismiss or show the exit dialog.
        if (searchEdt.getText().toString().length() > 0) {
            searchEdt.setText("");
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            showDailog();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set first, because every findViewById below looks up its views in
        // it.
        setContentView(R.layout.activity_sinhal_myain);
        allinone = new AllInOneUtilsAds(this);
        searchEdt = findViewById(R.id.searchEdt);
        selected_word_txt = findViewById(R.id.selected_word_txt);
        hindi_selected_word_txt = findViewById(R.id.hindi_selected_word_txt);
        voicecard = findViewById(R.id.voiceCard);
        favcard = findViewById(R.id.favcard);
        trasnlatecard = findViewById(R.id.trasnlatecard);
        idimcrd = findViewById(R.id.idimcrd);
        phracrd = findViewById(R.id.phracrd);
        snscrd = findViewById(R.id.snscrd);
        listLayout = findViewById(R.id.listLayout);
        wordList = findViewById(R.id.wordList);
        ic_mike = findViewById(R.id.ic_mike);
        ic_clear = findViewById(R.id.ic_clear);
        quotecard = findViewById(R.id.quotecard);
        learnconversation = findViewById(R.id.learnconversation);
        img_ads = findViewById(R.id.img_ads);
        nativeAds = findViewById(R.id.nativeAds);
        nativeAdsSec = findViewById(R.id.nativeAdsSec);
        scrollview_selection = findViewById(R.id.scrollview_selection);
        learnSpell = findViewById(R.id.learnSpell);
        todayFacts = findViewById(R.id.todayFacts);
        shrcrd = findViewById(R.id.shrcrd);
        rtecrd = findViewById(R.id.rtecrd);
        mracrd = findViewById(R.id.mracrd);
        bannerViewAds = findViewById(R.id.bannerViewAds);
        ic_gift_img = findViewById(R.id.ic_gift_img);
        ic_header_img = findViewById(R.id.ic_header_img);
        CustomAdsClass.checkVersionCode(this);

        // Must come before searchInit and startClickEvent, since both use dbhelper, and
        // startClickEvent reads three random words from it straight away.
        initDB();
        searchInit();
        startClickEvent();
        setGsonFacts();
        allinone.loadInterstitial();
        allinone.loadOnlyAdmobNativeAds();
        // The header image opens the same upgrade dialog as voicecard.
        ic_header_img.setOnClickListener(v -> {
            askforAdsPremiume();
        });

        // Only the ad views below depend on this flag; the loadInterstitial and
        // loadOnlyAdmobNativeAds calls above run either way.
        if (!UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            allinone.showBannerAds(bannerViewAds);
            allinone.showNativeHomeShortAds(nativeAds);
            allinone.loadInterstitial();
            allinone.loadOnlyAdmobNativeAdsFullScreen();
            allinone.loadOnlyNativeMainAds();
        }

        // Has to run after allinone is created, because setBackDialog calls allinone.showNativeAds
        // for the dialog's ad frame.
        setBackDialog();
        animateBounceView(ic_gift_img);
        animateView(ic_header_img);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Loads the bounce animation each time it is called, and its INFINITE repeat count keeps the
     * view bouncing for as long as it is attached.
     */
    public void animateBounceView(View v) {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);

        animation.setRepeatCount(Animation.INFINITE);
        v.startAnimation(animation);
    }

    /**
     * Same as animateBounceView but with the zoomset animation, also repeating without end.
     */
    public void animateView(View v) {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoomset);

        animation.setRepeatCount(Animation.INFINITE);
        v.startAnimation(animation);
    }

    /**
     * Creates the helper, calls createDataBase and isDataBaseReady, then shows one random entry's
     * EnglishWord and HindiWord. An IOException is only printed, so the two text views keep their
     * layout text. dbhelper is still set if the constructor itself succeeded.
     */
    public void initDB() {
        try {
            dbhelper = new com.ac.englishtosinhalatranslator.db.DbHelper(getApplicationContext());
            dbhelper.createDataBase();
            dbhelper.isDataBaseReady();
            ListItem item = dbhelper.getRandomWord();
            selected_word_txt.setText(item.EnglishWord);
            hindi_selected_word_txt.setText(item.HindiWord);
            Log.d("hindilng.ttf", "=>" + item.EnglishWord + " DATA " + item.HindiWord);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }



    /**
     * Builds the exit dialog once. btnNo (view dialog_ok) just dismisses it. btnYes (view
     * dialog_not) calls finishAffinity, which closes this activity and those below it in the same
     * task. The underlined tv_rate opens rating through MenuUtility.
     */
    public void setBackDialog() {
        dialog = new Dialog(this);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature has to come before setContentView, which is why the content is set
        // on the next lines.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailog_exit_item);
        TextView tv_rate = dialog.findViewById(R.id.tv_rate);
        tv_rate.getPaint().setUnderlineText(true);
        FrameLayout frm_ads = dialog.findViewById(R.id.frm_ads);
        View btnNo = dialog.findViewById(R.id.dialog_ok);
        View btnYes = dialog.findViewById(R.id.dialog_not);

        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finishAffinity();
            }
        });
        tv_rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new MenuUtility(SinhalaMainActivity.this).setRating();
            }
        });

        // Fills the dialog's frm_ads frame whether or not ISADS_FREE is set.
        allinone.showNativeAds(frm_ads);

    }

    /**
     * Skips showing when the activity is finishing. A BadTokenException, thrown when the window
     * token is no longer valid, is caught and ignored, so back press cannot crash here.
     */
    public void showDailog() {
        try {
            if (!isFinishing()) {
                dialog.show();
            }
        } catch (WindowManager.BadTokenException e) {

        }
    }

    /**
     * Builds a new dialog on every call. Its buttons dismiss it, and button_cancel first shows a
     * toast. Because it is a local variable, onBackPressed cannot see or dismiss it.
     */
    public void askforAdsPremiume() {

        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailog_upgrade_item);
        TextView tv_rate = dialog.findViewById(R.id.txt_rate);
        tv_rate.getPaint().setUnderlineText(true);
        Button button_ok = dialog.findViewById(R.id.button_ok);
        Button btn_upgrade = dialog.findViewById(R.id.btn_upgrade);
        Button button_cancel = dialog.findViewById(R.id.button_cancel);

        button_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_upgrade.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        button_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Restore your purchase !!!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Wires the search box, the clear icon and the result list; the adapter starts on the empty
     * listItemList.
     */
    private void searchInit() {

        baseAdapter = new WordListAdapter(listItemList, getApplicationContext());
        wordList.setAdapter(baseAdapter);
        wordList.setTextFilterEnabled(true);
        //initialise edit text
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Empty
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text, e.g. visible for "a" and gone
                // again once the field is empty.
                if (s.toString().length() > 0) {
                    ic_clear.setVisibility(View.VISIBLE);
                } else {
                    ic_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty change queries the database inside the callback and swaps the
                // home scroll view for the result list; an empty field reverses the swap.
                if (s.length() > 0) {
                    Log.d("data", "s:" + s);
                    listLayout.setVisibility(View.VISIBLE);
                    scrollview_selection.setVisibility(View.GONE);
                    // Replacing the adapter, not updating it, is what makes baseAdapter track the
                    // latest results for the item click below.
                    baseAdapter = new WordListAdapter(dbhelper.searchWords(s.toString()), getApplicationContext());
                    wordList.setAdapter(baseAdapter);
                    baseAdapter.notifyDataSetChanged();
                } else {
                    listLayout.setVisibility(View.GONE);
                    scrollview_selection.setVisibility(View.VISIBLE);
                }
            }
        });

        ic_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdt.setText("");
            }
        });

        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is resolved against the current baseAdapter. The ListItem is passed
                // whole as the "word" extra, which putExtra accepts only for a Serializable or
                // Parcelable type.
                ListItem selectedItem = baseAdapter.getItem(position);
                Log.i("selectedItem", "=>" + selectedItem.EnglishWord);
                startActivity(new Intent(SinhalaMainActivity.this, SinhalaDetailActivity.class).putExtra("word", selectedItem));
                allinone.loadInterstitial();
            }
        });

    }

    /**
     * Sets the remaining click listeners, then schedules reminder notifications with three random
     * dictionary entries.
     */
    private void startClickEvent() {

        ic_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });

        voicecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askforAdsPremiume();
            }
        });

        todayFacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareAndCopy.shareDataUtils(SinhalaMainActivity.this, todayFacts.getText().toString());
            }
        });

        trasnlatecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever is in the search box as "headtranslation", which may be an empty
                // string.
                Intent intent = new Intent(SinhalaMainActivity.this, SinhalaOnlineTranslatorActivity.class);
                intent.putExtra("headtranslation", searchEdt.getText().toString());
                startActivity(intent);
                allinone.showInterstitial();
            }
        });
        // Unlike the cards that call showInterstitial, this one and the idiom card call
        // loadInterstitial and then showNativeInterstitialAds.
        favcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivity.this, FavouritListActivity.class));
                allinone.loadInterstitial();
                allinone.showNativeInterstitialAds();

            }
        });

        idimcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivity.this, IdiomsListActivity.class));
                allinone.loadInterstitial();
                allinone.showNativeInterstitialAds();

            }
        });

        phracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This card and snscrd open the same SentencesActivity and differ only in the
                // "sentence" extra, "1" here and "2" below.
                startActivity(new Intent(SinhalaMainActivity.this, SentencesActivity.class).putExtra("sentence", "1"));
                allinone.showInterstitial();
            }
        });
        snscrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivity.this, SentencesActivity.class).putExtra("sentence", "2"));
                allinone.showInterstitial();
            }
        });
        shrcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(SinhalaMainActivity.this).shareApp();
            }
        });
        rtecrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(SinhalaMainActivity.this).setRating();
            }
        });
        mracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(SinhalaMainActivity.this).getMoreApp();
            }
        });

        learnSpell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivity.this, LearnSpellActivity.class));
                allinone.showInterstitial();
            }
        });

        quotecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivity.this, InspireActivity.class));
                allinone.showInterstitial();
            }
        });

        learnconversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivity.this, ConversationActivity.class));
                allinone.showInterstitial();
            }
        });

        img_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ads.setVisibility(View.GONE);

            }
        });

        // Three separate getRandomWord calls supply the reminder text.
        ListItem randomWorld1 = dbhelper.getRandomWord();
        ListItem randomWorld2 = dbhelper.getRandomWord();
        ListItem randomWorld3 = dbhelper.getRandomWord();

        String randomWorldEng1 = randomWorld1.EnglishWord;
        String randomWorldHindi1 = randomWorld1.HindiWord;

        String randomWorldEng2 = randomWorld2.EnglishWord;
        String randomWorldHindi2 = randomWorld2.HindiWord;

        String randomWorldEng3 = randomWorld3.EnglishWord;
        String randomWorldHindi3 = randomWorld3.HindiWord;

        // With entries apple/A, ball/B and cat/C the text is "apple : A ,\n ball : B ,\n cat : C",
        // one pair per line.
        String data = randomWorldEng1 + " : " + randomWorldHindi1 + " ,\n " + randomWorldEng2 + " : " + randomWorldHindi2 + " ,\n " + randomWorldEng3 + " : " + randomWorldHindi3;

        // The same text is scheduled twice, with arguments 10, 30 and 22, 30. Because it is built
        // here, the text is taken anew each time onCreate runs.
        NotificationScheduler.setReminderWithData(this, AlarmReceiver.class, data, 10, 30);
        NotificationScheduler.setReminderWithData(this, AlarmReceiver.class, data, 22, 30);

    }

    /**
     * Parses facts.json into FactJson and shows one entry chosen by nextInt(size). With 50 facts
     * the index falls in 0 to 49. An empty list would make nextInt throw IllegalArgumentException.
     */
    public void setGsonFacts() {

        Gson gson = new Gson();
        FactJson jsonData = gson.fromJson(ConnectionDetector.loadJSONFromAsset(this, "facts.json"), FactJson.class);
        String randomFacts = jsonData.getFacts().get(new Random().nextInt(jsonData.getFacts().size())).getData();
        todayFacts.setText(randomFacts);
        Log.e("data", "==>" + jsonData.getFacts().size() + "  ::: " + randomFacts);
    }

    /**
     * Launches the system speech recognizer with a free-form model and the result code
     * REQ_CODE_SPEECH_INPUT.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Uses the device locale as a BCP 47 tag, such as "en-US", for the recognition language.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The listener is registered before the update query, so download progress from any flow
     * started here is reported to it.
     */
    private void handleInAppUpdate() {
        // install listener
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // An immediate update needs all three conditions. For example, an update that is
            // available but only 2 days stale fails here and falls through to the DOWNLOADED
            // check.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.clientVersionStalenessDays() >= 4
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            RC_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else {
                Log.e("TAG", "checkForAppUpdateAvailability: something else");
            }
        });
    }

    /**
     * Shows an indefinite snackbar anchored on drawer_layout whose Install action calls
     * completeUpdate. If findViewById returns null, Snackbar.make throws, and that exception is
     * caught and printed here.
     */
    private void popupSnackbarForCompleteUpdate() {
        try {
            Snackbar snackbar =
                    Snackbar.make(
                            findViewById(R.id.drawer_layout),
                            "New app is ready!",
                            Snackbar.LENGTH_INDEFINITE);

            snackbar.setAction("Install", view -> {
                // The null check keeps the action from failing if the snackbar is shown before
                // mAppUpdateManager has been created.
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.completeUpdate();
                }
            });


            snackbar.setActionTextColor(getResources().getColor(R.color.blue_3366));
            snackbar.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Reacts to install progress: DOWNLOADED shows the install snackbar, INSTALLED unregisters
     * this same listener so it stops receiving updates, and any other status is only logged.
     */
    InstallStateUpdatedListener installStateUpdatedListener = new
            InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate();
                    } else if (state.installStatus() == InstallStatus.INSTALLED) {
                        if (mAppUpdateManager != null) {
                            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                        }

                    } else {
                        Log.i("TAG", "InstallStateUpdatedListener: state: " + state.installStatus());
                    }
                }
            };


}
