/*
 * Speaks typed text aloud in an accent chosen from a radio group. setVoiceChanger maps the label
 * of the checked radio button to a locale. It runs once when the engine finishes init and again
 * whenever the selection changes. The speak button shows the text in a toast and speaks it. Speech
 * stops in onPause and the engine is shut down in onDestroy.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;

import java.util.Locale;

public class PronounceActivity extends AppCompatActivity{

    TextToSpeech tts;
    RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pronounce);

      // Declared final so that the speak button's anonymous listener can read it.
      final EditText inputText=findViewById(R.id.edittextValue);


        radioGroup=findViewById(R.id.accents);


        FrameLayout flads=findViewById(R.id.bannerads);

        // Load Ads, Banner
        AllInOneUtilsAds ads=new AllInOneUtilsAds(this);
        ads.loadShortNativebannerads(flads);


        // Change the voice when another accent is picked
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                setVoiceChanger();
            }
        });

        tts=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i != TextToSpeech.ERROR){
                    // Applies the currently checked accent once the engine has initialised without
                    // ERROR.
                    setVoiceChanger();
                }
            }
        });

        findViewById(R.id.backArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.speakBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String toSpeak = inputText.getText().toString();
                Toast.makeText(getApplicationContext(),toSpeak,Toast.LENGTH_SHORT).show();
                // QUEUE_FLUSH cuts off any text still being spoken.
                tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
    }

    @Override
    public void onPause() {
        // Only stops speaking: the engine is kept for a return to this screen.
        if (tts != null) {
            // Only stops speaking, so the same engine is reused when the screen comes back.
            tts.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }


    void setVoiceChanger(){

        if(tts==null){
            return;
        }

        int selectedId =radioGroup.getCheckedRadioButtonId();

        RadioButton radioButton = findViewById(selectedId);


        // Matches the button's label, ignoring case. "uk" selects Locale.UK, and any label other
        // than CANADA, UK or FRANCE falls back to Locale.US.
        if(radioButton.getText().toString().compareToIgnoreCase("CANADA")==0){

            tts.setLanguage(Locale.CANADA);

        }else if(radioButton.getText().toString().compareToIgnoreCase("UK")==0){

            tts.setLanguage(Locale.UK);

        }else if(radioButton.getText().toString().compareToIgnoreCase("FRANCE")==0) {

            tts.setLanguage(Locale.FRANCE);

        }else{

            tts.setLanguage(Locale.US);
        }


    }
}
