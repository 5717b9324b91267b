/*
 * Shows the score of a finished quiz from the string extras sent by QuizActivity, along with a
 * banner ad. Play again closes this screen and opens either the quiz or the main screen, depending
 * on SinhalaTranslatorApp.quizLaunchMode. Share score captures the result card as a bitmap, stores
 * it through ImageProccess and shares it by a FileProvider URI. It does this only once the
 * read-storage permission is granted; otherwise the tap only asks for the permission.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.SinhalaTranslatorApp;
import com.ac.englishtosinhalatranslator.customads.LogM;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.ImageProccess;
import com.ac.englishtosinhalatranslator.utils.UtilPrint;

import java.io.File;

public class QuizResultActivity extends AppCompatActivity {

    TextView tv_total_que, tv_total_skip_que, tv_total_right, tv_total_wrong;
    RelativeLayout tv_play_again, tv_share_score;
    LinearLayout sharescorell;
    CardView result_view;
    private static final int MY_STORAGE_REQUEST_CODE = 10;
    FrameLayout bannerResult;

    private void initAct() {
        tv_total_que = findViewById(R.id.tv_total_que);
        tv_total_skip_que = findViewById(R.id.tv_total_skip_que);
        tv_total_right = findViewById(R.id.tv_total_right_que);
        tv_total_wrong = findViewById(R.id.tv_total_wrong_que);
        // getQuesResult uses only the four text views found above, so it must run after them.
        getQuesResult();
        tv_play_again = findViewById(R.id.tv_play_again);
        sharescorell = findViewById(R.id.sharescorell);
        result_view = findViewById(R.id.result_view);
        bannerResult = findViewById(R.id.bannerResult);
        new AllInOneUtilsAds(this).showBannerAds(bannerResult);
        tv_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 sends the user to the main screen, and any other value starts a new quiz.
                // This activity is finished in both cases.
                finish();
                if (SinhalaTranslatorApp.quizLaunchMode == 1) {
                    startActivity(new Intent(QuizResultActivity.this, SinhalaMainActivityNew.class));
                } else {
                    startActivity(new Intent(QuizResultActivity.this, QuizActivity.class));
                }
            }
        });
        tv_share_score = findViewById(R.id.tv_share_score);
        tv_share_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide the buttons before the result card is captured as an image
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sharescorell.setVisibility(View.INVISIBLE);
                        // Without the permission this call only requests it and nothing is shared,
                        // so the user has to tap share again.
                        checkCameraPermission1();
                        sharescorell.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        });
    }

    /**
     * Renders the given view into a bitmap and stores it. On success it builds a content URI for
     * ImageProccess.pictureFile, using the package name plus .fileprovider as the authority, which
     * must match a FileProvider declared for the app. It then hands the URI to the share helper. A
     * failed save shows a short toast.
     */
    private void shareLayoutResult(ViewGroup layout) {
        Bitmap myBitmap = ImageProccess.getBitmapFromView(layout);
        boolean isSaved = ImageProccess.storeImage(myBitmap, this);
        if (isSaved) {
            Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                    new File(ImageProccess.pictureFile.toString()));

            LogM.d("imageshare", "::" + photoURI);
            LogM.d("imageshare", "::" + ImageProccess.pictureFile.toString());
            ImageProccess.share_Image(photoURI, this);
        } else {
            Toast.makeText(this, "Some Issue", Toast.LENGTH_SHORT).show();
        }
    }


    public void checkCameraPermission1() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        int readExternalStorage = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        // Only the read-storage result decides whether the card is shared.
        if (readExternalStorage == PackageManager.PERMISSION_GRANTED) {
            shareLayoutResult(result_view);
        } else {
            requestCameraPermission();
        }
    }

    void getQuesResult() {
        Intent i = getIntent();
        // Each extra is a decimal string; a missing or non-numeric one makes parseInt throw, and
        // the screen fails to open.
        int toatalRight = Integer.parseInt(i.getStringExtra("rightAns"));
        int toatalWrong = Integer.parseInt(i.getStringExtra("wrongAns"));
        // With 10 points per question, 7 right out of a total_que of 10 shows as 70|100. The
        // right-answer field shows right plus wrong, for example 7 + 2 = 9 answered.
        int totalQuestion = 10;
        int toatalAnsAttend = toatalRight + toatalWrong;
        tv_total_right.setText(toatalAnsAttend + "");
        tv_total_wrong.setText("Wrong attemp ans " + i.getStringExtra("wrongAns"));

        tv_total_que.setText((Integer.parseInt(i.getStringExtra("rightAns")) * totalQuestion) + "|" + (Integer.parseInt(getResources().getString(R.string.total_que)) * totalQuestion));
        UtilPrint.log("Action : " + i.getStringExtra("action_activity"));
        tv_total_skip_que.setText(i.getStringExtra("skipQus") + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);
        initAct();

    }

    /**
     * Runtime permission requests exist only from API 23 (M) on, so nothing is requested below
     * that. The request is made only while the permission is denied, and any exception is printed
     * and swallowed.
     */
    public void requestCameraPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                    requestPermissions(permissions, MY_STORAGE_REQUEST_CODE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
