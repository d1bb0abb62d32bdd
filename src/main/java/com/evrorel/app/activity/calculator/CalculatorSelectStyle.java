/*
 * Lets the user pick a house style and returns it to the caller as a result. Each of five style
 * images stores its HouseStyle byte under STYLE_RETURN, sets CalculatorFragment.RESULT_OK and
 * finishes. The sixth image starts ActivityStyleTest1 and leaves this screen open. initData sizes
 * six row containers from the screen width. The screen also registers with ActivityCollector and
 * ActivityCollectorStyleTest.
 */
package com.evrorel.app.activity.calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollector;
import com.evrorel.app.activity.manage.ActivityCollectorStyleTest;
import com.evrorel.app.activity.styletest.ActivityStyleTest1;
import com.evrorel.app.fragment.CalculatorFragment;
import com.evrorel.util.enumcommon.entity.HouseStyle;

public class CalculatorSelectStyle extends Activity implements View.OnClickListener {

    private ImageLoader imageLoader;
    /**
     * Every click branch that returns a result overwrites this before sending it, so the MODERN
     * default is never returned on its own.
     */
    private byte style = HouseStyle.MODERN.getValue();//当前选择的风格
    private ImageView ivModern;
    private ImageView ivEuropean;
    private ImageView ivAsia;
    private ImageView ivChinese;
    private ImageView ivRural;
    private ImageView ivTest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_style);
        ActivityCollector.addActivity(this);
        // Registers this instance with ActivityCollectorStyleTest; nothing here unregisters it.
        ActivityCollectorStyleTest.setStyleTestActivity(this);
        initData();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // A click from any other view id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.iv_modern:
                style = HouseStyle.MODERN.getValue();
                intent.putExtra(CalculatorFragment.STYLE_RETURN, style);
                // If the user leaves with Back instead, setResult is never called and the caller
                // receives Android's default RESULT_CANCELED with no data.
                setResult(CalculatorFragment.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_european:
                style = HouseStyle.EUROPEANCLASSIC.getValue();
                intent.putExtra(CalculatorFragment.STYLE_RETURN, style);
                setResult(CalculatorFragment.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_asia:
                style = HouseStyle.SOUTHEASTASIAN.getValue();
                intent.putExtra(CalculatorFragment.STYLE_RETURN, style);
                setResult(CalculatorFragment.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_chinese:
                style = HouseStyle.CHINESE.getValue();
                intent.putExtra(CalculatorFragment.STYLE_RETURN, style);
                setResult(CalculatorFragment.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_rural:
                style = HouseStyle.COUNTRY.getValue();
                intent.putExtra(CalculatorFragment.STYLE_RETURN, style);
                setResult(CalculatorFragment.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_test:
                // No result is set and finish is not called, so returning from the test flow lands
                // back on this picker.
                Intent testIntent = new Intent(CalculatorSelectStyle.this, ActivityStyleTest1.class);
                startActivity(testIntent);
                break;
        }
    }

    private void initData() {
        imageLoader = ImageLoader.getInstance();//获取ImageLoader实例
        // Pixel width of the default display, the basis for the row heights below.
        int screenW = this.getWindowManager().getDefaultDisplay().getWidth();

        ivModern = (ImageView) findViewById(R.id.iv_modern);
        ivEuropean = (ImageView) findViewById(R.id.iv_european);
        ivAsia = (ImageView) findViewById(R.id.iv_asia);
        ivChinese = (ImageView) findViewById(R.id.iv_chinese);
        ivRural = (ImageView) findViewById(R.id.iv_rural);
        ivTest = (ImageView) findViewById(R.id.iv_test);
        LinearLayout layout1 = (LinearLayout) findViewById(R.id.layout_1);
        LinearLayout layout2 = (LinearLayout) findViewById(R.id.layout_2);
        LinearLayout layout3 = (LinearLayout) findViewById(R.id.layout_3);
        LinearLayout layout4 = (LinearLayout) findViewById(R.id.layout_4);
        LinearLayout layout5 = (LinearLayout) findViewById(R.id.layout_5);
        LinearLayout layout6 = (LinearLayout) findViewById(R.id.layout_6);

        ivModern.setOnClickListener(this);
        ivEuropean.setOnClickListener(this);
        ivAsia.setOnClickListener(this);
        ivChinese.setOnClickListener(this);
        ivRural.setOnClickListener(this);
        ivTest.setOnClickListener(this);

        ivModern.setImageResource(R.drawable.select_style1);
        ivEuropean.setImageResource(R.drawable.select_style2);
        ivAsia.setImageResource(R.drawable.select_style3);
        ivChinese.setImageResource(R.drawable.select_style4);
        ivRural.setImageResource(R.drawable.select_style5);
        ivTest.setImageResource(R.drawable.select_style_test);
        // Integer math for two columns with three 20-pixel gaps: a 1080-pixel screen gives (1080 −
        // 60) / 2 = 510, so each row is as tall as one column is wide.
        layout1.getLayoutParams().height = (screenW - 3 * 20) / 2;
        layout2.getLayoutParams().height = (screenW - 3 * 20) / 2;
        layout3.getLayoutParams().height = (screenW - 3 * 20) / 2;
        layout4.getLayoutParams().height = (screenW - 3 * 20) / 2;
        layout5.getLayoutParams().height = (screenW - 3 * 20) / 2;
        layout6.getLayoutParams().height = (screenW - 3 * 20) / 2;//空白占位符让imageview宽高一致
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the caches of the process-wide ImageLoader singleton, which every other screen
        // using it shares.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        System.gc();
        ActivityCollector.removerActivity(this);
    }
}
