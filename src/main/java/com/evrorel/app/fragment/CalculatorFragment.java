/*
 * Collects a house plan and sends it as a PostData to the quotation list screen. The plan is made
 * of room counts set with plus and minus images, a budget and an area typed into two fields, and a
 * style picked in another activity. onCreateView finds the views, wires the clicks, sizes the
 * images from the screen width and adds text watchers that keep money and area in step with the
 * fields. The style arrives in one of two ways: from onActivityResult after the picker (request
 * code 1), or from onStart reading a one-shot flag in the "StyleTest" preferences. In both cases
 * the label shown comes from the styles map. On submit, organizeData maps the counts onto PostData
 * fields.
 */
package com.evrorel.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.calculator.CalculatorSelectStyle;
import com.evrorel.app.activity.calculator.QuotationsListActivity;
import com.evrorel.app.dao.PostData;
import com.evrorel.app.util.ShrefUtil;
import com.evrorel.util.enumcommon.entity.HouseStyle;

import java.util.Map;

public class CalculatorFragment extends Fragment implements View.OnClickListener {

	private ImageView ivBedroom, ivBalcony, ivKitchen, ivLivingRoom, ivToilet,
			ivStyle;
	private TextView tvBedroom, tvBalcony, tvKitchen, tvLiving, tvToilet,
			tvStyle;
	private ImageView ivBedroomAdd, ivBedroomMinus, ivLivingRoomAdd,
			ivLivingRoomMinus, ivKitchenAdd, ivKitchenMinus, ivToiletAdd,
			ivToiletMinus, ivBalconyAdd, ivBalconyMinus;
	private EditText etMoney, etArea;
	private Button btnSubmit = null;
	private ImageLoader imageLoader;
	/**
	 * Starting counts. Each add button caps its own count (bedroom 3, living 2, kitchen 1, toilet
	 * 3, balcony 3), and each minus button stops at 0.
	 */
	private int bedroom = 2, living = 1, kitchen = 1, toilet = 1, balcony = 1;
	private double money = 0, area = 0;
	/**
	 * MODERN is used until a style arrives, and it is also the fallback when the picker result or
	 * the preference holds no style.
	 */
	private byte style = HouseStyle.MODERN.getValue();
	/**
	 * The picker must return this code for its style to be taken; it is 2, not Activity.RESULT_OK
	 * (-1).
	 */
	public static int RESULT_OK = 2;
	/**
	 * Key under which onActivityResult reads the chosen style as a byte extra.
	 */
	public static String STYLE_RETURN = "style_retrun";
	/**
	 * Key under which the PostData built by organizeData is passed to QuotationsListActivity.
	 */
	public static String PLAN_DATA = "plan_data";
	public static String ROOM_LW_DATA = "room_lw_data";
	public static String ROOM_DATA = "room_data";
	public static String ROOM_NAME = "room_name";
	/**
	 * Maps each HouseStyle byte to its display label. It is filled at the end of initData and
	 * searched by onStart and onActivityResult to set tvStyle.
	 */
	private Map<Byte, String> styles;

	public CalculatorFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_calculator, container,
				false);

		// initData must run first, because setParams reads layout params of the image views it
		// finds and the watchers below need etMoney and etArea.
		initData(view);
		setParams();
		etMoney.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// An empty or unparsable field throws and money goes back to 0, its value before
				// any input, so a cleared field sends no old budget.
				String text = etMoney.getText().toString();
				try {
					if (etMoney.getText().toString() != null) {
						money = Double.parseDouble(text);
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					money = 0;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		etArea.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Same rule as money: on an empty or unparsable field, area goes back to 0.
				String text = etArea.getText().toString();
				try {
					if (etArea.getText().toString() != null) {
						area = Double.parseDouble(text);
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					area = 0;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// A style saved under "StyleTest" is applied only once, because the flag is written back
		// to false right after the read.
		ShrefUtil shref = new ShrefUtil(getActivity(), "StyleTest");
		boolean isStyleTest = shref
				.read("isStyleTest", false);

		if (isStyleTest) {
			style = (byte) shref.read("StyleTest", HouseStyle.MODERN.getValue());
			shref.save("isStyleTest", false);
			for (Byte b : styles.keySet()) {
				// The Byte key is unboxed, so this compares by value. If the style has no key, the
				// style field changes but the label keeps its old text.
				if (b == style) {
					tvStyle.setText(styles.get(b));
					break;
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Minus buttons lower a count only above 0, so a count never goes negative. An add button
		// at its cap shows a "maximum reached" toast and leaves the count as it is.
		switch (v.getId()) {
		case R.id.iv_bedroom_minus:
			if (bedroom > 0) {
				bedroom -= 1;
				tvBedroom.setText(bedroom + "室");
			}

			break;
		case R.id.iv_bedroom_add:
			// The cap is 3: at 2 a tap gives 3, and at 3 a tap only shows the toast.
			if (bedroom < 3) {
				bedroom += 1;
				tvBedroom.setText(bedroom + "室");
			} else {
				Toast.makeText(getActivity(), "对不起，该空间已达到最大数量",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.iv_living_minus:
			if (living > 0) {
				living -= 1;
				tvLiving.setText(living + "厅");
			}

			break;
		case R.id.iv_living_add:
			if (living < 2) {
				living += 1;
				tvLiving.setText(living + "厅");
			} else {
				Toast.makeText(getActivity(), "对不起，该空间已达到最大数量",
						Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.iv_kitchen_minus:
			if (kitchen > 0) {
				kitchen -= 1;
				tvKitchen.setText(kitchen + "厨");
			}

			break;
		case R.id.iv_kitchen_add:
			// With a cap of 1, the kitchen count only moves between 0 and 1.
			if (kitchen < 1) {
				kitchen += 1;
				tvKitchen.setText(kitchen + "厨");
			} else {
				Toast.makeText(getActivity(), "对不起，该空间已达到最大数量",
						Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.iv_toilet_minus:
			if (toilet > 0) {
				toilet -= 1;
				tvToilet.setText(toilet + "卫");
			}

			break;
		case R.id.iv_toilet_add:
			if (toilet < 3) {
				toilet += 1;
				tvToilet.setText(toilet + "卫");
			} else {
				Toast.makeText(getActivity(), "对不起，该空间已达到最大数量",
						Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.iv_balcony_minus:
			if (balcony > 0) {
				balcony -= 1;
				tvBalcony.setText(balcony + "阳台");
			}

			break;
		case R.id.iv_balcony_add:
			if (balcony < 3) {
				balcony += 1;
				tvBalcony.setText(balcony + "阳台");
			} else {
				Toast.makeText(getActivity(), "对不起，该空间已达到最大数量",
						Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.iv_style:
			Intent intent = new Intent(getActivity(),
					CalculatorSelectStyle.class);
			// Request code 1 is the one case handled in onActivityResult.
			startActivityForResult(intent, 1);
			break;
		case R.id.submit_list:
			Intent calculator_list = new Intent(getActivity(),
					QuotationsListActivity.class);
			// money and area hold the last parsed field text, so the plan carries what the fields
			// show at tap time, or 0 where a field is empty or not a number.
			calculator_list.putExtra(PLAN_DATA, organizeData());
			startActivity(calculator_list);
			break;
		default:
			break;
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				// A missing extra falls back to MODERN.
				style = data.getByteExtra(STYLE_RETURN, HouseStyle.MODERN.getValue());
				for (Byte b : styles.keySet()) {
					if (b == style) {
						tvStyle.setText(styles.get(b));
						break;
					}
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * A living count above 1 becomes one living room plus restaurants (living 2 gives living 1,
	 * restaurant 1). A bedroom count above 1 becomes one master bedroom plus ordinary bedrooms
	 * (bedroom 3 gives master 1, bedroom 2; bedroom 1 gives master 1, bedroom 0). Room types with
	 * no control here are sent as 0.
	 */
	private PostData organizeData() {
		PostData post_data = new PostData();
		if (living > 1) {
			post_data.setLiving(1);
			post_data.setRestaurant(living - 1);
		} else {
			post_data.setLiving(living);
			post_data.setRestaurant(0);
		}
		if (bedroom > 1) {
			post_data.setMaster(1);
			post_data.setBedroom(bedroom - 1);
		} else {
			post_data.setMaster(bedroom);
			post_data.setBedroom(0);
		}
		post_data.setChildren(0);
		post_data.setKitchen(kitchen);
		post_data.setToilet(toilet);
		post_data.setBalcony(balcony);
		post_data.setCloakroom(0);
		post_data.setStudy(0);
		post_data.setAisle(0);
		post_data.setCorridor(0);
		post_data.setMoney(money);
		post_data.setArea(area);
		post_data.setStyle(style);
		return post_data;
	}

	private void setParams() {
		// Integer division on the width minus 60. For a width of 720: cellSize = 660/4 = 165 and
		// buttonSize = 660/8 = 82, so the style image gets 247.
		int cellSize = ((getActivity().getWindowManager().getDefaultDisplay()
				.getWidth() - 60) / 4);
		int buttonSize = (getActivity().getWindowManager().getDefaultDisplay()
				.getWidth() - 60) / 8;

		ivBedroom.getLayoutParams().height = cellSize;
		ivBedroomAdd.getLayoutParams().height = buttonSize;
		ivBedroomMinus.getLayoutParams().height = buttonSize;

		ivLivingRoom.getLayoutParams().height = cellSize;
		ivLivingRoomAdd.getLayoutParams().height = buttonSize;
		ivLivingRoomMinus.getLayoutParams().height = buttonSize;

		ivKitchen.getLayoutParams().height = cellSize;
		ivKitchenAdd.getLayoutParams().height = buttonSize;
		ivKitchenMinus.getLayoutParams().height = buttonSize;

		ivToilet.getLayoutParams().height = cellSize;
		ivToiletAdd.getLayoutParams().height = buttonSize;
		ivToiletMinus.getLayoutParams().height = buttonSize;

		ivBalcony.getLayoutParams().height = cellSize;
		ivBalconyAdd.getLayoutParams().height = buttonSize;
		ivBalconyMinus.getLayoutParams().height = buttonSize;
		ivStyle.getLayoutParams().height = cellSize + buttonSize;
	}

	private void initData(View view) {
		imageLoader = ImageLoader.getInstance();
		ivBedroom = (ImageView) view.findViewById(R.id.iv_bedroom);
		ivBedroomAdd = (ImageView) view.findViewById(R.id.iv_bedroom_add);
		ivBedroomMinus = (ImageView) view.findViewById(R.id.iv_bedroom_minus);

		ivLivingRoom = (ImageView) view.findViewById(R.id.iv_living);
		ivLivingRoomAdd = (ImageView) view.findViewById(R.id.iv_living_add);
		ivLivingRoomMinus = (ImageView) view.findViewById(R.id.iv_living_minus);

		ivKitchen = (ImageView) view.findViewById(R.id.iv_kitchen);
		ivKitchenAdd = (ImageView) view.findViewById(R.id.iv_kitchen_add);
		ivKitchenMinus = (ImageView) view.findViewById(R.id.iv_kitchen_minus);

		ivToilet = (ImageView) view.findViewById(R.id.iv_toilet);
		ivToiletAdd = (ImageView) view.findViewById(R.id.iv_toilet_add);
		ivToiletMinus = (ImageView) view.findViewById(R.id.iv_toilet_minus);

		ivBalcony = (ImageView) view.findViewById(R.id.iv_balcony);
		ivBalconyAdd = (ImageView) view.findViewById(R.id.iv_balcony_add);
		ivBalconyMinus = (ImageView) view.findViewById(R.id.iv_balcony_minus);

		ivStyle = (ImageView) view.findViewById(R.id.iv_style);

		tvBedroom = (TextView) view.findViewById(R.id.tv_bedroom);
		tvLiving = (TextView) view.findViewById(R.id.tv_living);
		tvKitchen = (TextView) view.findViewById(R.id.tv_kitchen);
		tvToilet = (TextView) view.findViewById(R.id.tv_toilet);
		tvBalcony = (TextView) view.findViewById(R.id.tv_balcony);
		tvStyle = (TextView) view.findViewById(R.id.tv_style);

		etMoney = (EditText) view.findViewById(R.id.edt_money);
		etArea = (EditText) view.findViewById(R.id.edt_area);

		btnSubmit = (Button) view.findViewById(R.id.submit_list);

		ivBedroomAdd.setOnClickListener(this);
		ivBedroomMinus.setOnClickListener(this);

		ivLivingRoomAdd.setOnClickListener(this);
		ivLivingRoomMinus.setOnClickListener(this);

		ivKitchenAdd.setOnClickListener(this);
		ivKitchenMinus.setOnClickListener(this);

		ivToiletAdd.setOnClickListener(this);
		ivToiletMinus.setOnClickListener(this);

		ivBalconyAdd.setOnClickListener(this);
		ivBalconyMinus.setOnClickListener(this);
		ivStyle.setOnClickListener(this);

		btnSubmit.setOnClickListener(this);
		styles = HouseStyle.getValues();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// ImageLoader.getInstance returns a shared singleton, so these calls empty the memory and
		// disk caches for every screen that uses it, not only this one.
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		System.gc();
	}

}
