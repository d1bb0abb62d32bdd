/*
 * Final page of the style test. onCreate reads the tally forwarded by the last question page and
 * lets winner pick an index. That index selects from three parallel tables: CODES for the style
 * code, DESCRIBES for the text and IMAGES for three pictures. The style name comes from
 * HouseStyle.getValues() looked up by the code. The code is then saved to preferences, and the two
 * buttons either restart the test or return to the calculator, both through
 * ActivityCollectorStyleTest.
 */
package com.evrorel.app.activity.styletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollectorStyleTest;
import com.evrorel.app.dao.StyleTestData;
import com.evrorel.app.util.EvrorelConstants;
import com.evrorel.app.util.ReadResourcesBitmap;
import com.evrorel.app.util.ShrefUtil;
import com.evrorel.app.util.StyleTestBackPressed;
import com.evrorel.util.enumcommon.entity.HouseStyle;

/**
 * 风格测试结果
 *
 * Names the style with the highest score, with its description and three images, and stores
 * it in the "StyleTest" preferences for the calculator ("StyleTest" = code, "isStyleTest" = true).
 */
public class ActivityStyleTest10 extends Activity implements OnClickListener {

	/** Style codes in tie order: modern, european, asia, chinese, rural. On a tie the first wins. */
	private static final byte[] CODES = { HouseStyle.MODERN.getValue(), HouseStyle.EUROPEANCLASSIC.getValue(),
			HouseStyle.SOUTHEASTASIAN.getValue(), HouseStyle.CHINESE.getValue(), HouseStyle.COUNTRY.getValue() };

	/**
	 * Must stay in the same order as CODES, since both are read with the same winner index.
	 */
	private static final String[] DESCRIBES = { EvrorelConstants.STYLE_DESCRIBE_MODERN,
			EvrorelConstants.STYLE_DESCRIBE_EUROPEAN, EvrorelConstants.STYLE_DESCRIBE_ASIA,
			EvrorelConstants.STYLE_DESCRIBE_CHINESE, EvrorelConstants.STYLE_DESCRIBE_RURAL };

	/**
	 * One row per style in CODES order, each with three drawables that fill the three result views
	 * by column.
	 */
	private static final int[][] IMAGES = {
			{ R.drawable.style_test_result_m1, R.drawable.style_test_result_m2, R.drawable.style_test_result_m3 },
			{ R.drawable.style_test_result_e1, R.drawable.style_test_result_e2, R.drawable.style_test_result_e3 },
			{ R.drawable.style_test_result_a1, R.drawable.style_test_result_a2, R.drawable.style_test_result_a3 },
			{ R.drawable.style_test_result_c1, R.drawable.style_test_result_c2, R.drawable.style_test_result_c3 },
			{ R.drawable.style_test_result_r1, R.drawable.style_test_result_r2, R.drawable.style_test_result_r3 } };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_style_test10);

		// Registered so that back, "again" and "calculator" close it with the question pages.
		ActivityCollectorStyleTest.addActivity(this);

		StyleTestData data = (StyleTestData) getIntent().getSerializableExtra(ActivityStyleTest1.STYLE_TEST_DATA);
		int winner = winner(data);
		byte style = CODES[winner];

		((TextView) findViewById(R.id.tv_style_test_result)).setText(HouseStyle.getValues().get(style));
		((TextView) findViewById(R.id.tv_style_test_describe)).setText(DESCRIBES[winner]);
		((ImageView) findViewById(R.id.iv_style_test_result1)).setImageBitmap(ReadResourcesBitmap.readBitMap(this, IMAGES[winner][0]));
		((ImageView) findViewById(R.id.iv_style_test_result2)).setImageBitmap(ReadResourcesBitmap.readBitMap(this, IMAGES[winner][1]));
		((ImageView) findViewById(R.id.iv_style_test_result3)).setImageBitmap(ReadResourcesBitmap.readBitMap(this, IMAGES[winner][2]));

		// CalculatorFragment.onStart and ActivityReportQuptations.onStart read these (int code).
		ShrefUtil shref = new ShrefUtil(this, "StyleTest");
		// The byte code is stored as an int, so readers must use the int read overload; each save
		// commits on its own.
		shref.save("StyleTest", (int) style);
		shref.save("isStyleTest", true);

		findViewById(R.id.iv_style_test_again).setOnClickListener(this);
		findViewById(R.id.iv_style_test_calculator).setOnClickListener(this);
	}

	/**
	 * The index into CODES of the highest score; a later style must score strictly more to win,
	 * so ties go to the earlier one.
	 */
	private static int winner(StyleTestData data) {
		// Scores are listed in CODES order so the returned index fits all three tables. For
		// example, 2, 3, 3, 1, 0 starts at best 0, moves to 1 because 3 > 2, stays there because 3
		// is not > 3, and returns 1, european. All zeros return 0, modern.
		int[] scores = { data.getModern(), data.getEuropean(), data.getAsia(), data.getChinese(), data.getRural() };
		int best = 0;
		for (int i = 1; i < scores.length; i++) {
			if (scores[i] > scores[best]) {
				best = i;
			}
		}
		return best;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_style_test_again:
			// Start over at question 1; the pages of this run (this one included) close.
			startActivity(new Intent(this, ActivityStyleTest1.class));
			ActivityCollectorStyleTest.finishAllActivity();
			break;

		case R.id.iv_style_test_calculator:
			// Back to the calculator: close every test page and the style picker under them.
			ActivityCollectorStyleTest.finishAllActivity();
			ActivityCollectorStyleTest.finishStyleTestActivity();
			break;

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Back here opens the same leave dialog as on the question pages instead of returning to
		// the previous question.
		StyleTestBackPressed.isFinishStyleTest(this);
	}
}
