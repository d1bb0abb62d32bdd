/*
 * Lets the user edit the length and width of each room in a floor plan and hands the sizes back to
 * the calling screen as a RoomLW result. onCreate binds the views, reads the PostData plan from
 * the launching intent, hides the rows for rooms the plan does not contain, and makes this
 * activity the text watcher of every size field. Each text change re-parses the shown fields into
 * the double fields. The submit button parses once more, appends twelve lengths and twelve widths
 * in a fixed room order, returns the RoomLW under ROOM_LW_DATA and finishes. The activity is added
 * to ActivityCollector on create and removed on destroy.
 */
package com.evrorel.app.activity.calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollector;
import com.evrorel.app.dao.PostData;
import com.evrorel.app.dao.RoomLW;
import com.evrorel.app.fragment.CalculatorFragment;

/**
 * 修改户型存储的长和宽，得到一个新的户型数据Bean
 */
public class ActivityAlterLW extends Activity implements TextWatcher{

	/**
	 * Singleton loader obtained in initData; here it is used only to clear its caches in
	 * onDestroy.
	 */
	private ImageLoader imageLoader;
	
	/**
	 * Created once in initData; the submit handler appends to its length and width lists and then
	 * finishes, so a successful press fills them a single time.
	 */
	private RoomLW roomLW;
	
	private Button btnPresent;
	
	private PostData postData;
	
	/**
	 * Parsed sizes start at 0.0; a room whose row is hidden is never parsed, so it keeps 0.0 and
	 * is still sent in its slot.
	 */
	private double livingL, livingW;
	
	private double restaurantL, restaurantW;
	
	private double firstbedroomL, firstbedroomW;
	
	private double bedroom1L, bedroom1W;
	
	private double bedroom2L, bedroom2W;
	
	private double kitchenL, kitchenW;
	
	private double toiletL, toiletW;
	
	private double toilet1L, toilet1W;
	
	private double toilet2L, toilet2W;
	
	private double balconyL, balconyW;
	
	private double balcony1L, balcony1W;
	
	private double balcony2L, balcony2W;
	
	/**
	 * Row containers that filtrateView hides with View.GONE when the plan lacks that room.
	 */
	private LinearLayout layoutAlterLiving;
	
	private LinearLayout layoutAlterRestaurant;
	
	private LinearLayout layoutAlterFirstbedroom;
	
	private LinearLayout layoutAlterMinorbedroom1;
	
	private LinearLayout layoutAlterMinorbedroom2;
	
	private LinearLayout layoutAlterKitchen;
	
	private LinearLayout layoutAlterToilet;
	
	private LinearLayout layoutAlterToilet1;
	
	private LinearLayout layoutAlterToilet2;
	
	private LinearLayout layoutAlterBalcony;
	
	private LinearLayout layoutAlterBalcony1;
	
	private LinearLayout layoutAlterBalcony2;
	
	private EditText edtLivingL;
	
	private EditText edtLivingW;
	
	private EditText edtRestaurantL;
	
	private EditText edtRestaurantW;
	
	private EditText edtFirstbedroomL;
	
	private EditText edtFirstbedroomW;
	
	private EditText edtBedroom1L;
	
	private EditText edtBedroom1W;
	
	private EditText edtBedroom2L;
	
	private EditText edtBedroom2W;
	
	private EditText edtKitchenL;
	
	private EditText edtKitchenW;
	
	private EditText edtToiletL;
	
	private EditText edtToiletW;
	
	private EditText edtToilet1L;
	
	private EditText edtToilet1W;
	
	private EditText edtToilet2L;
	
	private EditText edtToilet2W;
	
	private EditText edtBalconyL;
	
	private EditText edtBalconyW;
	
	private EditText edtBalcony1L;
	
	private EditText edtBalcony1W;
	
	private EditText edtBalcony2L;
	
	private EditText edtBalcony2W;
	
	/**
	 * Each flag starts true and only filtrateView clears it; getEditText skips parsing for a
	 * cleared flag, so an empty hidden field cannot make validation fail.
	 */
	private boolean showLiving = true;
	
	private boolean showRestaurant = true;
	
	private boolean showMaster = true;
	
	private boolean showBedroom1 = true;
	
	private boolean showBedroom2 = true;
	
	private boolean showKitchen = true;
	
	private boolean showToilet = true;
	
	private boolean showToilet1 = true;
	
	private boolean showToilet2 = true;
	
	private boolean showBalcony = true;
	
	private boolean showBalcony1 = true;
	
	private boolean showBalcony2 = true;
	
	/**
	 * Order matters: initData must follow setContentView so findViewById can find the views, and
	 * postData must be read before filtrateView dereferences it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alter_lw);
		ActivityCollector.addActivity(this);
		initData();
		postData = (PostData) getIntent().getSerializableExtra(CalculatorFragment.PLAN_DATA);
		filtrateView();
		// Runs after filtrateView so hidden fields are skipped; its boolean is ignored here and
		// the call only primes the size fields from any text already present.
		getEditText();
		btnPresent.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty or non-numeric shown field stops getEditText before the later fields, so
				// nothing is returned until every shown size reads as a number.
				if (!getEditText()) {
					Toast.makeText(ActivityAlterLW.this, "请填写每个房间的长和宽", Toast.LENGTH_SHORT).show();
					return;
				}
				// List position is the only link between a value and its room: 0 living, 1
				// restaurant, 2 master bedroom, 3 and 4 minor bedrooms, 5 kitchen, 6 to 8 toilets,
				// 9 to 11 balconies, with 0.0 in the slot of each hidden room.
				roomLW.getRoomL().add(livingL);
				roomLW.getRoomL().add(restaurantL);
				roomLW.getRoomL().add(firstbedroomL);
				roomLW.getRoomL().add(bedroom1L);
				roomLW.getRoomL().add(bedroom2L);
				roomLW.getRoomL().add(kitchenL);
				roomLW.getRoomL().add(toiletL);
				roomLW.getRoomL().add(toilet1L);
				roomLW.getRoomL().add(toilet2L);
				roomLW.getRoomL().add(balconyL);
				roomLW.getRoomL().add(balcony1L);
				roomLW.getRoomL().add(balcony2L);
				
				// Widths use the same order as the lengths, so index i of both lists describes the
				// same room; for a kitchen of 3 by 2, index 5 holds 3.0 in the lengths and 2.0 in
				// the widths.
				roomLW.getRoomW().add(livingW);
				roomLW.getRoomW().add(restaurantW);
				roomLW.getRoomW().add(firstbedroomW);
				roomLW.getRoomW().add(bedroom1W);
				roomLW.getRoomW().add(bedroom2W);
				roomLW.getRoomW().add(kitchenW);
				roomLW.getRoomW().add(toiletW);
				roomLW.getRoomW().add(toilet1W);
				roomLW.getRoomW().add(toilet2W);
				roomLW.getRoomW().add(balconyW);
				roomLW.getRoomW().add(balcony1W);
				roomLW.getRoomW().add(balcony2W);
				
				// The RoomLW travels back to the caller as a result extra under
				// CalculatorFragment.ROOM_LW_DATA, paired with RESULT_OK.
				Intent intent = new Intent();
				intent.putExtra(CalculatorFragment.ROOM_LW_DATA, roomLW);
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	/**
	 * Re-parses every shown field on each edit of any field and discards the result, so the double
	 * fields follow the latest text that parses.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		getEditText();
	}
	
	/**
	 * 得到输入框的值，进行异常抛出判断
	 */
	private boolean getEditText(){
		try {
			// The first field that fails to parse, including an empty field, throws
			// NumberFormatException and ends this pass with false. Fields after it keep their old
			// values until the next text change calls this method again.
			if (showLiving && edtLivingL.getText().toString() != null) {
				livingL = Double.parseDouble(edtLivingL.getText().toString());
			}
			if (showLiving && edtLivingW.getText().toString() != null) {
				livingW = Double.parseDouble(edtLivingW.getText().toString());
			}
			if (showRestaurant && edtRestaurantL.getText().toString() != null) {
				restaurantL = Double.parseDouble(edtRestaurantL.getText().toString());
			}
			if (showRestaurant && edtRestaurantW.getText().toString() != null) {
				restaurantW = Double.parseDouble(edtRestaurantW.getText().toString());
			}
			if (showMaster && edtFirstbedroomL.getText().toString() != null) {
				firstbedroomL = Double.parseDouble(edtFirstbedroomL.getText().toString());
			}
			if (showMaster && edtFirstbedroomW.getText().toString() != null) {
				firstbedroomW = Double.parseDouble(edtFirstbedroomW.getText().toString());
			}
			if (showBedroom1 && edtBedroom1L.getText().toString() != null) {
				bedroom1L = Double.parseDouble(edtBedroom1L.getText().toString());
			}
			if (showBedroom1 && edtBedroom1W.getText().toString() != null) {
				bedroom1W = Double.parseDouble(edtBedroom1W.getText().toString());
			}
			if (showBedroom2 && edtBedroom2L.getText().toString() != null) {
				bedroom2L = Double.parseDouble(edtBedroom2L.getText().toString());
			}
			if (showBedroom2 && edtBedroom2W.getText().toString() != null) {
				bedroom2W = Double.parseDouble(edtBedroom2W.getText().toString());
			}
			if (showKitchen && edtKitchenL.getText().toString() != null) {
				kitchenL = Double.parseDouble(edtKitchenL.getText().toString());
			}
			if (showKitchen && edtKitchenW.getText().toString() != null) {
				kitchenW = Double.parseDouble(edtKitchenW.getText().toString());
			}
			if (showToilet && edtToiletL.getText().toString() != null) {
				toiletL = Double.parseDouble(edtToiletL.getText().toString());
			}
			if (showToilet && edtToiletW.getText().toString() != null) {
				toiletW = Double.parseDouble(edtToiletW.getText().toString());
			}
			if (showToilet1 && edtToilet1L.getText().toString() != null) {
				toilet1L = Double.parseDouble(edtToilet1L.getText().toString());
			}
			if (showToilet1 && edtToilet1W.getText().toString() != null) {
				toilet1W = Double.parseDouble(edtToilet1W.getText().toString());
			}
			if (showToilet2 && edtToilet2L.getText().toString() != null) {
				toilet2L = Double.parseDouble(edtToilet2L.getText().toString());
			}
			if (showToilet2 && edtToilet2W.getText().toString() != null) {
				toilet2W = Double.parseDouble(edtToilet2W.getText().toString());
			}
			if (showBalcony && edtBalconyL.getText().toString() != null) {
				balconyL = Double.parseDouble(edtBalconyL.getText().toString());
			}
			if (showBalcony && edtBalconyW.getText().toString() != null) {
				balconyW = Double.parseDouble(edtBalconyW.getText().toString());
			}
			if (showBalcony1 && edtBalcony1L.getText().toString() != null) {
				balcony1L = Double.parseDouble(edtBalcony1L.getText().toString());
			}
			if (showBalcony1 && edtBalcony1W.getText().toString() != null) {
				balcony1W = Double.parseDouble(edtBalcony1W.getText().toString());
			}
			if (showBalcony2 && edtBalcony2L.getText().toString() != null) {
				balcony2L = Double.parseDouble(edtBalcony2L.getText().toString());
			}
			if (showBalcony2 && edtBalcony2W.getText().toString() != null) {
				balcony2W = Double.parseDouble(edtBalcony2W.getText().toString());
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 根据PostData中的数据，过滤与隐藏不必要的控件
	 */
	private void filtrateView(){
		if (postData.getLiving() != 1) {
			layoutAlterLiving.setVisibility(View.GONE);
			showLiving = false;
		}
		if (postData.getRestaurant() != 1) {
			layoutAlterRestaurant.setVisibility(View.GONE);
			showRestaurant = false;
		}
		if (postData.getMaster() != 1) {
			layoutAlterFirstbedroom.setVisibility(View.GONE);
			showMaster = false;
		}
		// Bedroom count 0 hides both minor bedroom rows and 1 hides only the second; any other
		// value leaves both visible.
		if (postData.getBedroom() == 0) {
			layoutAlterMinorbedroom1.setVisibility(View.GONE);
			layoutAlterMinorbedroom2.setVisibility(View.GONE);
			showBedroom1 = false;
			showBedroom2 = false;
		}else if (postData.getBedroom() == 1) {
			layoutAlterMinorbedroom2.setVisibility(View.GONE);
			showBedroom2 = false;
		}
		if (postData.getKitchen() != 1) {
			layoutAlterKitchen.setVisibility(View.GONE);
			showKitchen = false;
		}
		// Toilet rows follow the count: 0 hides all three, 1 keeps only the first, 2 hides only
		// the third, and any other value, such as 3, shows all three.
		if (postData.getToilet() == 0) {
			layoutAlterToilet.setVisibility(View.GONE);
			layoutAlterToilet1.setVisibility(View.GONE);
			layoutAlterToilet2.setVisibility(View.GONE);
			showToilet = false;
			showToilet1 = false;
			showToilet2 = false;
		}else if (postData.getToilet() == 1) {
			layoutAlterToilet1.setVisibility(View.GONE);
			layoutAlterToilet2.setVisibility(View.GONE);
			showToilet1 = false;
			showToilet2 = false;
		}else if (postData.getToilet() == 2) {
			layoutAlterToilet2.setVisibility(View.GONE);
			showToilet2 = false;
		}
		// Balcony rows use the same 0, 1, 2 rule as the toilets; a count of 2 shows the first two
		// balcony rows and hides the third.
		if (postData.getBalcony() == 0) {
			layoutAlterBalcony.setVisibility(View.GONE);
			layoutAlterBalcony1.setVisibility(View.GONE);
			layoutAlterBalcony2.setVisibility(View.GONE);
			showBalcony = false;
			showBalcony1 = false;
			showBalcony2 = false;
		}else if (postData.getBalcony() == 1) {
			layoutAlterBalcony1.setVisibility(View.GONE);
			layoutAlterBalcony2.setVisibility(View.GONE);
			showBalcony1 = false;
			showBalcony2 = false;
		}else if (postData.getBalcony() == 2) {
			layoutAlterBalcony2.setVisibility(View.GONE);
			showBalcony2 = false;
		}

		
	}
	
	/**
	 * Binds all views and builds a fresh RoomLW; it needs the layout set by setContentView first,
	 * or each findViewById returns null and the later calls on those views would throw.
	 */
	private void initData() {
		imageLoader = ImageLoader.getInstance();
		roomLW = new RoomLW();
		btnPresent = (Button) findViewById(R.id.btn_present);
		layoutAlterLiving = (LinearLayout) findViewById(R.id.layout_alter_living);
		layoutAlterRestaurant = (LinearLayout) findViewById(R.id.layout_alter_restaurant);
		layoutAlterFirstbedroom = (LinearLayout) findViewById(R.id.layout_alter_firstbedroom);
		layoutAlterMinorbedroom1 = (LinearLayout) findViewById(R.id.layout_alter_minorbedroom1);
		layoutAlterMinorbedroom2 = (LinearLayout) findViewById(R.id.layout_alter_minorbedroom2);
		layoutAlterKitchen = (LinearLayout) findViewById(R.id.layout_alter_kitchen);
		layoutAlterToilet = (LinearLayout) findViewById(R.id.layout_alter_toilet);
		layoutAlterToilet1 = (LinearLayout) findViewById(R.id.layout_alter_toilet1);
		layoutAlterToilet2 = (LinearLayout) findViewById(R.id.layout_alter_toilet2);
		layoutAlterBalcony = (LinearLayout) findViewById(R.id.layout_alter_balcony);
		layoutAlterBalcony1 = (LinearLayout) findViewById(R.id.layout_alter_balcony1);
		layoutAlterBalcony2 = (LinearLayout) findViewById(R.id.layout_alter_balcony2);
		edtLivingL = (EditText) findViewById(R.id.edt_livig_l);
		edtLivingW = (EditText) findViewById(R.id.edt_livig_w);
		edtRestaurantL = (EditText) findViewById(R.id.edt_restaurant_l);
		edtRestaurantW = (EditText) findViewById(R.id.edt_restaurant_w);
		edtFirstbedroomL = (EditText) findViewById(R.id.edt_firstbedroom_l);
		edtFirstbedroomW = (EditText) findViewById(R.id.edt_firstbedroom_w);
		edtBedroom1L = (EditText) findViewById(R.id.edt_minorbedroom1_l);
		edtBedroom1W = (EditText) findViewById(R.id.edt_minorbedroom1_w);
		edtBedroom2L = (EditText) findViewById(R.id.edt_minorbedroom2_l);
		edtBedroom2W = (EditText) findViewById(R.id.edt_minorbedroom2_w);
		edtKitchenL = (EditText) findViewById(R.id.edt_kitchen_l);
		edtKitchenW = (EditText) findViewById(R.id.edt_kitchen_w);
		edtToiletL = (EditText) findViewById(R.id.edt_toilet_l);
		edtToiletW = (EditText) findViewById(R.id.edt_toilet_w);
		edtToilet1L = (EditText) findViewById(R.id.edt_toilet1_l);
		edtToilet1W = (EditText) findViewById(R.id.edt_toilet1_w);
		edtToilet2L = (EditText) findViewById(R.id.edt_toilet2_l);
		edtToilet2W = (EditText) findViewById(R.id.edt_toilet2_w);
		edtBalconyL = (EditText) findViewById(R.id.edt_balcony_l);
		edtBalconyW = (EditText) findViewById(R.id.edt_balcony_w);
		edtBalcony1L = (EditText) findViewById(R.id.edt_balcony1_l);
		edtBalcony1W = (EditText) findViewById(R.id.edt_balcony1_w);
		edtBalcony2L = (EditText) findViewById(R.id.edt_balcony2_l);
		edtBalcony2W = (EditText) findViewById(R.id.edt_balcony2_w);
		
		// All 24 fields get this activity as watcher, including ones filtrateView later hides; the
		// show flags keep the hidden ones from being parsed.
		edtLivingL.addTextChangedListener(this);
		edtLivingW.addTextChangedListener(this);
		edtRestaurantL.addTextChangedListener(this);
		edtRestaurantW.addTextChangedListener(this);
		edtFirstbedroomL.addTextChangedListener(this);
		edtFirstbedroomW.addTextChangedListener(this);
		edtBedroom1L.addTextChangedListener(this);
		edtBedroom1W.addTextChangedListener(this);
		edtBedroom2L.addTextChangedListener(this);
		edtBedroom2W.addTextChangedListener(this);
		edtKitchenL.addTextChangedListener(this);
		edtKitchenW.addTextChangedListener(this);
		edtToiletL.addTextChangedListener(this);
		edtToiletW.addTextChangedListener(this);
		edtToilet1L.addTextChangedListener(this);
		edtToilet1W.addTextChangedListener(this);
		edtToilet2L.addTextChangedListener(this);
		edtToilet2W.addTextChangedListener(this);
		edtBalconyL.addTextChangedListener(this);
		edtBalconyW.addTextChangedListener(this);
		edtBalcony1L.addTextChangedListener(this);
		edtBalcony1W.addTextChangedListener(this);
		edtBalcony2L.addTextChangedListener(this);
		edtBalcony2W.addTextChangedListener(this);
	}

	/**
	 * Clears the memory and disk caches of the shared ImageLoader instance, which affects every
	 * user of that singleton, requests garbage collection, then unregisters the activity from
	 * ActivityCollector.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		System.gc();
		ActivityCollector.removerActivity(this);
	}

	
	
}
