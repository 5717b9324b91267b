/*
 * Runs the home screen. onCreate binds the views, shows a random fact from the facts.json asset
 * and a random database word, wires live word search and the feature cards, loads ads, prepares
 * the exit dialog and builds the billing client. Typing in searchEdt swaps the card menu for a
 * result list from DbHelper.searchWords, tapping a result opens SinhalaDetailActivity, and voice
 * input fills the same box through onActivityResult. The in-app purchase runs img_ads click →
 * purchaseProduct → initiatePurchase → the listener set in appBilling → handlePurchases →
 * ackPurchase, which stores UtilSharePref.ISADS_FREE and recreates the activity. handleInAppUpdate
 * and installStateUpdatedListener share mAppUpdateManager to start a Play in-app update and offer
 * to install it once it is downloaded.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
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
import com.ac.englishtosinhalatranslator.customads.LogM;
import com.ac.englishtosinhalatranslator.customads.UtilSharePref;
import com.ac.englishtosinhalatranslator.db.DbHelper;
import com.ac.englishtosinhalatranslator.model.FactJson;
import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.utils.AlarmReceiver;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.ConnectionDetector;
import com.ac.englishtosinhalatranslator.utils.GlobalUtil;
import com.ac.englishtosinhalatranslator.utils.MenuUtility;
import com.ac.englishtosinhalatranslator.utils.NotificationScheduler;
import com.ac.englishtosinhalatranslator.utils.Security;
import com.ac.englishtosinhalatranslator.utils.ShareAndCopy;
import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b;
import com.android.billingclient.api.f;
import com.android.billingclient.api.g;
import com.android.billingclient.api.l;
import com.android.billingclient.api.m;
import com.android.billingclient.api.o;
import com.android.billingclient.api.p;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class SinhalaMainActivityNew extends AppCompatActivity {
    /**
     * Request code that ties the recognizer launch in promptSpeechInput to the branch in
     * onActivityResult that copies the first result into searchEdt.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;//voice
    private FirebaseAnalytics mFirebaseAnalytics;//firebase
    WordListAdapter baseAdapter;
    TextView selected_word_txt, hindi_selected_word_txt, todayFacts, txtQuoteShare, txtFactShare;
    EditText searchEdt;
    ListView wordList;
    LinearLayout listLayout, shrcrd, rtecrd, mracrd, privacyll, sharell, ratell, moreappll;
    ImageView ic_mike, ic_clear;
    FrameLayout bannerViewAds,bannerAdNew;
    ScrollView scrollview_selection;
    DbHelper dbhelper;
    /**
     * Exit dialog, built once by setBackDialog; onBackPressed and showDailog only show or dismiss
     * this same instance.
     */
    Dialog dialog;
    AllInOneUtilsAds allinoneads;
    CardView voicecard,idimsphrasescard, cardGames,cardMissingWord,cardPronounces,trasnlatecard, favcard, idimcrd, phracrd, snscrd, quotecard,
            learnconversation,settingcard, explorewordcard,nativeAds,nativeAdsSec;
    FrameLayout  nativeAd;



    /*In-App Billing*/
    private com.android.billingclient.api.c billingClient;
    LottieAnimationView img_ads;

    private static final int RC_APP_UPDATE = 1106;
    /**
     * Stays null until handleInAppUpdate runs, which is why both the snackbar action and the
     * listener check it before use.
     */
    private AppUpdateManager mAppUpdateManager;




    /**
     * Starts empty, so the adapter attached in searchInit shows nothing until the first non-empty
     * search replaces it.
     */
    List<ListItem> listItemList = new ArrayList<>();


    /**
     * Shares mAppUpdateManager with handleInAppUpdate. A finished download raises the install
     * snackbar, an installed update unregisters this listener so it receives no further states,
     * and any other state is only logged.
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

    /**
     * Builds billingClient with a purchase-update listener that branches on billingResult.b().
     * onCreate calls this once as its last step, so billingClient exists before any img_ads click
     * can reach purchaseProduct.
     */
    private void appBilling() {

        billingClient = com.android.billingclient.api.c.d(this).c(new m() {

            @Override
            public void onPurchasesUpdated(g billingResult, List<Purchase> list) {

                // A code of 0 with a non-null list sends the purchases straight to
                // handlePurchases. A code of 0 with a null list matches none of the later tests
                // and falls through to the final error toast.
                if (billingResult.b() == 0 && list != null) {
                    handlePurchases(list);
                }


                // IF Purchase Already Completed with Same Account so Item Already Owned
                else if (billingResult.b() == 7) {
                    // On code 7 the purchases are queried again with the type "inapp", and the
                    // returned list goes through handlePurchases. An existing purchase therefore
                    // still passes the signature check and acknowledgement.
                    billingClient.e("inapp", new l() {
                        @Override
                        public void onQueryPurchasesResponse(g billingResult, List<Purchase> list) {
                            if (list != null) {
                                handlePurchases(list);
                            }
                        }
                    });

                }// Response Failed : Response Received When User Cancel Purchase Dialog
                else if (billingResult.b() == 1) {
                    Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();
                }
                // Response Failed : Other Wise
                else {
                    Toast.makeText(getApplicationContext(), "Error " + billingResult.a(), Toast.LENGTH_SHORT).show();
                }
            }
        }).b().a();

    }


    /**
     * Callback handed to billingClient.a in handlePurchases. Codes 7 and 0 are tested separately,
     * so any other code ends without a toast.
     */
    b ackPurchase = new b() {
        @Override
        public void onAcknowledgePurchaseResponse(g billingResult) {


            if (billingResult.b() == 7) {
                Toast.makeText(getApplicationContext(), "Item Already owned", Toast.LENGTH_SHORT).show();


            }

            if (billingResult.b() == 0) {

                // The flag is written before recreate(), which rebuilds the screen by running the
                // activity lifecycle again, including onCreate.
                UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE,true);
                Toast.makeText(getApplicationContext(), "Item Purchased Done", Toast.LENGTH_SHORT).show();
                recreate();


            }

        }
    };

    /**
     * Creates the update manager, registers installStateUpdatedListener, then asks Play for update
     * info asynchronously. An immediate update starts only when one is available, the installed
     * version has been stale for at least 4 days, and immediate updates are allowed. For example,
     * with a staleness of 3 the first branch is skipped, and only an update that is already
     * downloaded raises the snackbar.
     */
    private void handleInAppUpdate() {
        mAppUpdateManager = AppUpdateManagerFactory.create(this);

        mAppUpdateManager.registerListener(installStateUpdatedListener);

        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.clientVersionStalenessDays() >= 4
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // RC_APP_UPDATE tags the result that comes back to this activity; a
                    // SendIntentException is only printed.
                    mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, SinhalaMainActivityNew.this, RC_APP_UPDATE);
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

    /* Displays the snackbar notification and call to action. */
    private void popupSnackbarForCompleteUpdate() {
        try {
            // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or Install is
            // tapped; any exception while building it is only printed.
            Snackbar snackbar =
                    Snackbar.make(findViewById(R.id.scrollViewId), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Install", view -> {
                if (mAppUpdateManager != null) {
                    // completeUpdate finishes installing the downloaded update, and the null check
                    // covers a manager that was never created.
                    mAppUpdateManager.completeUpdate();
                }
            });
            snackbar.setActionTextColor(getResources().getColor(R.color.yellow));
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Initiates the billing process for in-app purchases. */
    private void initiatePurchase() {
        // Only GlobalUtil.PRODUCT_ID is requested, and only the first returned detail entry is
        // used to launch the flow, so further IDs added here would be queried but never launched.
        List<String> skuList = new ArrayList<>();
        skuList.add(GlobalUtil.PRODUCT_ID);/* You can add any number of IN_APP product ID */

        o.a params = o.c();
        params.b(skuList).c("inapp");/*Initialized the SKU detail for in-app product */

        billingClient.f(params.a(), new p() {
            @Override
            public void onSkuDetailsResponse(g billingResult,
                                             List<SkuDetails> skuDetailsList) {

                if (billingResult.b() == 0) {

                    // A code of 0 with null or empty details shows "Purchase Item not Found"; any
                    // other code shows a toast built from billingResult.a().
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        f flowParams = f.a().b(skuDetailsList.get(0)).a();
                        billingClient.c(SinhalaMainActivityNew.this, flowParams);

                    } else {
                        Toast.makeText(getApplicationContext(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), " Error " + billingResult.a(), Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    /**
     * Asks the system recognizer for free-form speech in the device's default locale, and the
     * result arrives in onActivityResult under REQ_CODE_SPEECH_INPUT. A device without a
     * recognizer throws ActivityNotFoundException, which is caught to show speech_not_supported.
     */
    private void promptSpeechInput() {
        Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        i.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(i, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * When billingClient.b() is true the purchase starts at once. Otherwise g() is called with a
     * setup callback that starts it only if the setup code is 0, so a failed setup or a
     * disconnection ends with no message to the user.
     */
    private void purchaseProduct() {
        if (billingClient.b()) {
            initiatePurchase();
        } else {
            billingClient.g(new com.android.billingclient.api.e() {
                @Override
                public void onBillingSetupFinished(g billingResult) {
                    if (billingResult.b() == 0) {
                        LogM.e("billing", "connection  :: " + billingResult);
                        initiatePurchase();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    /**
     * Attaches an adapter over listItemList, then wires the search box. onTextChanged toggles
     * ic_clear, and afterTextChanged swaps between the result list and the card menu.
     */
    private void searchInit() {
        baseAdapter = new WordListAdapter(listItemList, getApplicationContext());
        wordList.setAdapter(baseAdapter);
        wordList.setTextFilterEnabled(true);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence c, int i, int j, int k) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ic_clear.setVisibility(View.VISIBLE);
                } else {
                    ic_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change builds a fresh adapter from dbhelper.searchWords. Typing "c" then
                // "ca" runs two queries and the list shows the second. Deleting back to empty
                // hides listLayout and restores scrollview_selection, while the last adapter stays
                // attached to the hidden list.
                if (editable.length() > 0) {
                    Log.d("data", "s:" + editable);
                    listLayout.setVisibility(View.VISIBLE);
                    scrollview_selection.setVisibility(View.GONE);
                    // baseAdapter is reassigned here so that the item click listener below reads
                    // from the list currently on screen.
                    baseAdapter = new WordListAdapter(dbhelper.searchWords(editable.toString()), getApplicationContext());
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
            public void onClick(View view) {
                // Setting empty text fires the watcher above, which hides ic_clear and brings the
                // card menu back.
                searchEdt.setText("");
            }
        });
        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter currently attached, which is the latest search
                // result.
                ListItem selectedItem = baseAdapter.getItem(position);
                Log.i("selectedItem", "=>" + selectedItem.EnglishWord);
                startActivity(new Intent(SinhalaMainActivityNew.this, SinhalaDetailActivity.class).putExtra("word", selectedItem));
                allinoneads.loadInterstitial();
            }
        });
    }

    /**
     * Wires every card and menu row to its screen or action, then builds reminder text from random
     * words. It reads dbhelper, so onCreate must call initDB before this method.
     */
    private void startClickEvent() {
        txtQuoteShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareAndCopy.shareApp(SinhalaMainActivityNew.this);
            }
        });
        settingcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this, SettingActivity.class));
                allinoneads.showInterstitial();
            }
        });
        ic_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });
        voicecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        txtFactShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareAndCopy.shareDataUtils(SinhalaMainActivityNew.this, todayFacts.getText().toString());
            }
        });

        trasnlatecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intObj = new Intent(SinhalaMainActivityNew.this, SinhalaOnlineTranslatorActivity.class);
                intObj.putExtra("headtranslation", searchEdt.getText().toString());
                startActivity(intObj);
                allinoneads.showInterstitial();
            }
        });
        favcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this, FavouritListActivity.class));
                allinoneads.loadInterstitial();
                allinoneads.showNativeInterstitialAds();
            }
        });
        idimcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this, IdiomsListActivity.class));
            }
        });
        phracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "sentence" extra, "1" here and "2" for snscrd, is the only thing that
                // differs between the two cards; both open SentencesActivity.
                startActivity(new Intent(SinhalaMainActivityNew.this, SentencesActivity.class).
                        putExtra("sentence", "1"));
            }
        });
        snscrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this,
                        SentencesActivity.class).putExtra("sentence", "2"));
            }
        });
        shrcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(SinhalaMainActivityNew.this).shareApp();
            }
        });
        rtecrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(SinhalaMainActivityNew.this).setRating();
            }
        });
        mracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(SinhalaMainActivityNew.this).getMoreApp();
            }
        });

        explorewordcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this, LearnSpellActivity.class));
                allinoneads.showNativeInterstitialAds();
            }
        });

        quotecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this, InspireActivity.class));
                allinoneads.showInterstitial();
            }
        });
        learnconversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this, ConversationActivity.class));
                allinoneads.showInterstitial();
            }
        });
        cardPronounces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this, PronounceActivity.class));
                allinoneads.showInterstitial();
            }
        });
        cardGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this, QuizActivity.class));
                allinoneads.showInterstitial();
            }
        });
        cardMissingWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this, MissingWordActivity.class));
                allinoneads.showInterstitial();
            }
        });
        idimsphrasescard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SinhalaMainActivityNew.this, PharsesListActivity.class));
                allinoneads.showNativeInterstitialAds();
            }
        });

        privacyll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-policy.html")));
            }
        });

        sharell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareAndCopy.shareApp(SinhalaMainActivityNew.this);
            }
        });
        ratell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareAndCopy.setRating(SinhalaMainActivityNew.this);
            }
        });
        moreappll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareAndCopy.getMoreApp(SinhalaMainActivityNew.this);
            }
        });
        // Tapping img_ads is the only entry into the purchase flow in this class.
        img_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseProduct();
            }
        });

        // Three separate getRandomWord calls are joined as "English : Hindi" pairs separated by
        // ",\n ". With words a/x, b/y and c/z the text is "a : x ,\n b : y ,\n c : z", and the
        // same text is passed to both reminders below.
        ListItem randomWord = dbhelper.getRandomWord();
        ListItem randomWord1 = dbhelper.getRandomWord();
        ListItem randomWord2 = dbhelper.getRandomWord();
        String all = randomWord.EnglishWord + " : " + randomWord.HindiWord + " ,\n " + randomWord1.EnglishWord + " : " + randomWord1.HindiWord + " ,\n " + randomWord2.EnglishWord + " : " + randomWord2.HindiWord;
        NotificationScheduler.setReminderWithData(SinhalaMainActivityNew.this, AlarmReceiver.class, all, 10, 30);
        NotificationScheduler.setReminderWithData(SinhalaMainActivityNew.this, AlarmReceiver.class, all, 22, 30);

    }


    /**
     * Checks the signed purchase data against its signature using GlobalUtil.GOOGLELICENCEKEY. An
     * IOException counts as invalid, which makes handlePurchases stop with "Error : Invalid
     * Purchase".
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase(GlobalUtil.GOOGLELICENCEKEY, signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Loads R.anim.bounce and repeats it without end on the given view; animateView does the same
     * with R.anim.anim.
     */
    public void animateBounceView(View View) {
        final Animation myAnim = AnimationUtils.loadAnimation(SinhalaMainActivityNew.this, R.anim.bounce);
        myAnim.setRepeatCount(Animation.INFINITE);
        View.startAnimation(myAnim);
    }

    public void animateView(View View) {
        final Animation myAnim = AnimationUtils.loadAnimation(SinhalaMainActivityNew.this, R.anim.anim);
        myAnim.setRepeatCount(Animation.INFINITE);
        View.startAnimation(myAnim);
    }

    /*handled purchased request*/
    void handlePurchases(List<Purchase> purchases) {
        // Only purchases whose first e() entry equals GlobalUtil.PRODUCT_ID are handled, branching
        // on b(). For 1, the signature is verified, then the purchase is acknowledged if f() is
        // false, or "Item Purchased" is shown otherwise; 2 and 0 only show toasts. A failed
        // signature returns from the whole method, so later purchases in the same list are not
        // processed.
        for (Purchase purchase : purchases) {
            if (GlobalUtil.PRODUCT_ID.equals(purchase.e().get(0))
                    && purchase.b() == 1) {
                if (!verifyValidSignature(purchase.a(), purchase.d())) {
                    // Invalid purchase
                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!purchase.f()) {
                    com.android.billingclient.api.a acknowledgePurchaseParams =
                            com.android.billingclient.api.a.b()
                                    .b(purchase.c())
                                    .a();
                    // ackPurchase receives the result and, on code 0, stores the flag and
                    // recreates the activity.
                    billingClient.a(acknowledgePurchaseParams, ackPurchase);
                } else {
                    Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                }
            } else if (GlobalUtil.PRODUCT_ID.equals(purchase.e().get(0)) &&
                    (purchase.b() == 2)) {
                Toast.makeText(getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            } else if (GlobalUtil.PRODUCT_ID.equals(purchase.e().get(0))
                    && purchase.b() == 0) {
                Toast.makeText(getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Opens the bundled word database through DbHelper and shows one random word pair on the home
     * card. If createDataBase throws an IOException it is printed and no word is shown, but
     * dbhelper is already assigned for searchInit and startClickEvent.
     */
    public void initDB() {


        try {
            dbhelper = new DbHelper(getApplicationContext());
            dbhelper.createDataBase();
            ListItem randomWord = dbhelper.getRandomWord();
            selected_word_txt.setText(randomWord.EnglishWord);
            hindi_selected_word_txt.setText(randomWord.HindiWord);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only speech results are handled. The first recognition is written into searchEdt, which
        // runs a search through the watcher, and the cursor is moved to the end of the text.
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            searchEdt.setText(result.get(0));
            searchEdt.setSelection(result.get(0).length());
        }


    }

    @Override
    public void onBackPressed() {
        // Back first clears a non-empty search, after which the watcher restores the menu. A
        // second back shows the exit dialog, and if that dialog is already showing it is dismissed
        // instead.
        if (searchEdt.getText().toString().length() > 0) {
            searchEdt.setText("");
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            } else {
                showDailog();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sinhala_main_new);

        allinoneads = new AllInOneUtilsAds(this);

        AudienceNetworkAds.initialize(getApplicationContext());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        searchEdt = findViewById(R.id.searchEdt);
        selected_word_txt = findViewById(R.id.selected_word_txt);
        hindi_selected_word_txt = findViewById(R.id.hindi_selected_word_txt);
        voicecard = findViewById(R.id.voicecard);
        favcard = findViewById(R.id.favcard);
        trasnlatecard = findViewById(R.id.trasnlatecard);
        idimcrd = findViewById(R.id.idimcrd);
        phracrd = findViewById(R.id.phracrd);
        snscrd = findViewById(R.id.snscrd);
        shrcrd = findViewById(R.id.shrcrd);
        rtecrd = findViewById(R.id.rtecrd);
        mracrd = findViewById(R.id.mracrd);
        quotecard = findViewById(R.id.quotecard);
        learnconversation = findViewById(R.id.learnconversation);
        cardPronounces = findViewById(R.id.cardPronounces);
        cardGames = findViewById(R.id.cardGames);
        explorewordcard = findViewById(R.id.explorewordcard);
        cardMissingWord = findViewById(R.id.cardMissingWord);

        idimsphrasescard = findViewById(R.id.idimsphrasescard);
        txtQuoteShare = findViewById(R.id.txtQuoteShare);
        txtFactShare = findViewById(R.id.txtFactShare);
        img_ads = findViewById(R.id.img_ads);
        settingcard = findViewById(R.id.settingcard);
        listLayout = findViewById(R.id.listLayout);
        wordList = findViewById(R.id.wordList);
        ic_mike = findViewById(R.id.ic_mike);
        ic_clear = findViewById(R.id.ic_clear);
        scrollview_selection = findViewById(R.id.scrollview_selection);
        todayFacts = findViewById(R.id.todayFacts);

        nativeAds = findViewById(R.id.nativeAds);
        nativeAdsSec = findViewById(R.id.nativeAdsSec);
        bannerViewAds = findViewById(R.id.bannerViewAds);

        privacyll = findViewById(R.id.privacyll);
        sharell = findViewById(R.id.sharell);
        ratell = findViewById(R.id.ratell);
        moreappll = findViewById(R.id.moreappll);

        // setGsonFacts and initDB write into todayFacts and the word views, and searchInit and
        // startClickEvent use the search views and dbhelper, so all the findViewById calls above
        // must come first.
        CustomAdsClass.checkVersionCode(SinhalaMainActivityNew.this);
        setGsonFacts();

        initDB();
        searchInit();
        startClickEvent();
        // Failures during ad setup are only printed, so the rest of onCreate still runs.
        try {

            allinoneads.showBannerAds(bannerViewAds);
            allinoneads.showNativeHomeShortAds(nativeAds);
            allinoneads.loadInterstitial();
            allinoneads.loadOnlyNativeMainAds();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setBackDialog needs allinoneads, which is created at the top of onCreate.
        setBackDialog();
        appBilling();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On first launch this follows the same call in onCreate, and it runs again each time the
        // activity comes back to the foreground.
        allinoneads.showBannerAds(bannerViewAds);
    }

    /**
     * Builds the exit dialog as a transparent, untitled window. It has a button that dismisses it,
     * a close button whose finishAffinity finishes this activity and those below it in the task
     * with the same affinity, an underlined rate link, and a native ad in its nativeAd frame.
     */
    public void setBackDialog(){
        dialog = new Dialog(SinhalaMainActivityNew.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_exit);


        TextView rateView = dialog.findViewById(R.id.txtRate);
        rateView.getPaint().setUnderlineText(true);
        FrameLayout nativeAd=dialog.findViewById(R.id.nativeAd);
        dialog.findViewById(R.id.btnexitdialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btnCloseApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finishAffinity();
            }
        });
        rateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(SinhalaMainActivityNew.this).setRating();
            }
        });

        allinoneads.showNativeAds(nativeAd);

    }

    public void setGsonFacts() {

        // Parses assets/facts.json with Gson into FactJson and shows one fact chosen at random.
        // With 50 facts, nextInt(50) picks an index from 0 to 49. The list must not be empty,
        // because nextInt(0) throws IllegalArgumentException.
        FactJson bean = new Gson().fromJson(ConnectionDetector.loadJSONFromAsset(this, "facts.json"), FactJson.class);
        Random random = new Random();
        int nextInt = random.nextInt(bean.getFacts().size());
        String data = bean.getFacts().get(nextInt).getData();
        todayFacts.setText(data);

        Log.e("data", "==>" + bean.getFacts().size() + "  ::: " + data);

    }

    public void showDailog(){
        try{
            // The isFinishing check keeps the dialog from being shown while the activity is being
            // finished.
            if (!isFinishing()) {
                dialog.show();
            }
        }catch(WindowManager.BadTokenException e){
            // the activity window is already gone, so the dialog is skipped
        }

    }
}
