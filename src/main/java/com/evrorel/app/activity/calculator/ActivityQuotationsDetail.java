/*
 * Shows a room's quotation breakdown: product line items in a list, and construction line items
 * grouped into six stage sections, each with a computed total. onCreate reads a serialized Room
 * and a title from the launching intent and passes the Room first to initData, which binds every
 * view field and builds the product adapter, then to addDetail, which fills those views. addDetail
 * depends on fields set in initData, so that order must hold. The screen registers with
 * ActivityCollector on create and unregisters on destroy, when it also clears the shared
 * ImageLoader caches.
 */
package com.evrorel.app.activity.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollector;
import com.evrorel.app.adapt.AdapterQuotationsDetail;
import com.evrorel.app.dao.ConstructionDetail;
import com.evrorel.app.dao.ProductDetail;
import com.evrorel.app.dao.Room;
import com.evrorel.app.fragment.CalculatorFragment;
import com.evrorel.app.view.CaseListView;

import java.text.DecimalFormat;

public class ActivityQuotationsDetail extends Activity {

    private ImageLoader imageLoader;
    private String title;
    private CaseListView listView;
    private TextView tvConstructionTotal;
    private TextView tvProductTotal;
    private AdapterQuotationsDetail adapterQuotationsDetail;
    private TextView tvNasonryTotal;
    private TextView tvWoodTotal;
    private TextView tvPaintTotal;
    private TextView tvCompletedTotal;
    private TextView tvStartTotal;
    private TextView tvWaterTotal;
    private TextView tvRoomName;

    private LinearLayout layoutNasonry;
    private LinearLayout layoutWood;
    private LinearLayout layoutPaint;
    private LinearLayout layoutCompleted;
    private LinearLayout layoutStart;
    private LinearLayout layoutWater;
    private LinearLayout layoutProduct;

    private LinearLayout layoutStageStart;
    private LinearLayout layoutStageWater;
    private LinearLayout layoutStageNasonry;
    private LinearLayout layoutStageWood;
    private LinearLayout layoutStagePaint;
    private LinearLayout layoutStageCompleted;

    /**
     * Pattern "0" prints no fraction digits and rounds with DecimalFormat's default HALF_EVEN
     * mode, so 1234.5 prints "1234" and 1235.5 prints "1236"; the instance is static and shared by
     * every instance of this screen.
     */
    private static DecimalFormat df = new DecimalFormat("0");//精确到整数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws; moving it
        // later breaks the screen.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_quotations_detail);
        ActivityCollector.addActivity(this);
        // The caller must put a Room under ROOM_DATA; with no such extra the cast yields null and
        // initData fails on room.getDetailsPro().
        Room room = (Room) getIntent().getSerializableExtra(CalculatorFragment.ROOM_DATA);
        title = getIntent().getStringExtra(CalculatorFragment.ROOM_NAME);
        initData(room);
        addDetail(room);
    }

    /**
     * Looks up each view field and builds the product adapter; every field addDetail touches is
     * assigned here, so this must run first.
     */
    private void initData(Room room) {
        imageLoader = ImageLoader.getInstance();
        listView = (CaseListView) findViewById(R.id.lv_building);
        tvConstructionTotal = (TextView) findViewById(R.id.tv_construction_total);
        tvProductTotal = (TextView) findViewById(R.id.tv_product_total);
        tvNasonryTotal = (TextView) findViewById(R.id.tv_nasonry_total);
        tvWoodTotal = (TextView) findViewById(R.id.tv_wood_total);
        tvPaintTotal = (TextView) findViewById(R.id.tv_paint_total);
        tvCompletedTotal = (TextView) findViewById(R.id.tv_completed_total);
        tvStartTotal = (TextView) findViewById(R.id.tv_start_total);
        tvWaterTotal = (TextView) findViewById(R.id.tv_water_total);
        tvRoomName = (TextView) findViewById(R.id.tv_room_name);
        layoutNasonry = (LinearLayout) findViewById(R.id.layout_nasonry);
        layoutWood = (LinearLayout) findViewById(R.id.layout_wood);
        layoutPaint = (LinearLayout) findViewById(R.id.layout_paint);
        layoutCompleted = (LinearLayout) findViewById(R.id.layout_completed);
        layoutStart = (LinearLayout) findViewById(R.id.layout_start);
        layoutWater = (LinearLayout) findViewById(R.id.layout_water);
        layoutProduct = (LinearLayout) findViewById(R.id.layout_product);

        layoutStageStart = (LinearLayout) findViewById(R.id.layout_stage_start);
        layoutStageWater = (LinearLayout) findViewById(R.id.layout_stage_water);
        layoutStageNasonry = (LinearLayout) findViewById(R.id.layout_stage_nasonry);
        layoutStageWood = (LinearLayout) findViewById(R.id.layout_stage_wood);
        layoutStagePaint = (LinearLayout) findViewById(R.id.layout_stage_paint);
        layoutStageCompleted = (LinearLayout) findViewById(R.id.layout_stage_completed);

        // The adapter is built even when the product list is empty; addDetail attaches it to the
        // list only when the list has items.
        adapterQuotationsDetail = new AdapterQuotationsDetail(ActivityQuotationsDetail.this, room.getDetailsPro());
    }

    /**
     * Adds one inflated row per construction detail to the container for its stage, sums amount
     * times price per stage, then writes section and stage totals; totals start at 0, so a stage
     * with no items still shows ￥0.
     */
    private void addDetail(Room room) {
        double productTotal = 0;
        double nasonryTotal = 0;
        double woodTotal = 0;
        double paintTotal = 0;
        double completedTotal = 0;
        double startTotal = 0;
        double waterTotal = 0;

        // With no products the whole product section is hidden; its total text is also left unset
        // further down.
        if (0 != room.getDetailsPro().size()) {
            listView.setAdapter(adapterQuotationsDetail);
        } else {
            layoutProduct.setVisibility(View.GONE);
        }

        if (0 != room.getDetailsCon().size()) {
            for (int i = 0; i < room.getDetailsCon().size(); i++) {
                // Stage numbers 1 to 6 select the start, water, masonry, wood, paint and completed
                // containers; any other value gets no row and adds to no total.
                if (1 == room.getDetailsCon().get(i).getStage()) {
                    // Set on every matching item; repeating it is harmless, and a stage header
                    // only becomes visible once it has at least one item.
                    layoutStageStart.setVisibility(View.VISIBLE);
                    // Inflating with a null root means the row's own layout_* attributes are not
                    // applied; addView then gives it the container's default layout params.
                    View viewStart = LayoutInflater.from(this).inflate(R.layout.activity_quotations_detail_item2, null);
                    TextView tvDetailName = (TextView) viewStart.findViewById(R.id.tv_detail_name);
                    TextView tvDetailAmount = (TextView) viewStart.findViewById(R.id.tv_detail_amount);
                    TextView tvDetailUnit = (TextView) viewStart.findViewById(R.id.tv_detail_unit);
                    TextView tvDetailPrice = (TextView) viewStart.findViewById(R.id.tv_detail_price);
                    layoutStart.addView(viewStart);
                    tvDetailName.setText(room.getDetailsCon().get(i).getName());
                    tvDetailAmount.setText(room.getDetailsCon().get(i).getAmount());
                    tvDetailUnit.setText(room.getDetailsCon().get(i).getUnit());
                    // The price is shown unformatted, while the totals below go through df and so
                    // lose their fraction.
                    tvDetailPrice.setText("￥" + room.getDetailsCon().get(i).getPrice());
                    // Amount is a String parsed here, so a non-numeric amount throws
                    // NumberFormatException; e.g. amount "12.5" at price 30 adds 375 to
                    // startTotal.
                    startTotal += Double.parseDouble(room.getDetailsCon().get(i).getAmount()) * room.getDetailsCon().get(i).getPrice();

                } else if (2 == room.getDetailsCon().get(i).getStage()) {
                    layoutStageWater.setVisibility(View.VISIBLE);
                    View viewStart = LayoutInflater.from(this).inflate(R.layout.activity_quotations_detail_item2, null);
                    TextView tvDetailName = (TextView) viewStart.findViewById(R.id.tv_detail_name);
                    TextView tvDetailAmount = (TextView) viewStart.findViewById(R.id.tv_detail_amount);
                    TextView tvDetailUnit = (TextView) viewStart.findViewById(R.id.tv_detail_unit);
                    TextView tvDetailPrice = (TextView) viewStart.findViewById(R.id.tv_detail_price);
                    layoutWater.addView(viewStart);
                    tvDetailName.setText(room.getDetailsCon().get(i).getName());
                    tvDetailAmount.setText(room.getDetailsCon().get(i).getAmount());
                    tvDetailUnit.setText(room.getDetailsCon().get(i).getUnit());
                    tvDetailPrice.setText("￥" + room.getDetailsCon().get(i).getPrice());
                    waterTotal += Double.parseDouble(room.getDetailsCon().get(i).getAmount()) * room.getDetailsCon().get(i).getPrice();

                } else if (3 == room.getDetailsCon().get(i).getStage()) {
                    layoutStageNasonry.setVisibility(View.VISIBLE);
                    View viewStart = LayoutInflater.from(this).inflate(R.layout.activity_quotations_detail_item2, null);
                    TextView tvDetailName = (TextView) viewStart.findViewById(R.id.tv_detail_name);
                    TextView tvDetailAmount = (TextView) viewStart.findViewById(R.id.tv_detail_amount);
                    TextView tvDetailUnit = (TextView) viewStart.findViewById(R.id.tv_detail_unit);
                    TextView tvDetailPrice = (TextView) viewStart.findViewById(R.id.tv_detail_price);
                    layoutNasonry.addView(viewStart);
                    tvDetailName.setText(room.getDetailsCon().get(i).getName());
                    tvDetailAmount.setText(room.getDetailsCon().get(i).getAmount());
                    tvDetailUnit.setText(room.getDetailsCon().get(i).getUnit());
                    tvDetailPrice.setText("￥" + room.getDetailsCon().get(i).getPrice());
                    nasonryTotal += Double.parseDouble(room.getDetailsCon().get(i).getAmount()) * room.getDetailsCon().get(i).getPrice();

                } else if (4 == room.getDetailsCon().get(i).getStage()) {
                    layoutStageWood.setVisibility(View.VISIBLE);
                    View viewStart = LayoutInflater.from(this).inflate(R.layout.activity_quotations_detail_item2, null);
                    TextView tvDetailName = (TextView) viewStart.findViewById(R.id.tv_detail_name);
                    TextView tvDetailAmount = (TextView) viewStart.findViewById(R.id.tv_detail_amount);
                    TextView tvDetailUnit = (TextView) viewStart.findViewById(R.id.tv_detail_unit);
                    TextView tvDetailPrice = (TextView) viewStart.findViewById(R.id.tv_detail_price);
                    layoutWood.addView(viewStart);
                    tvDetailName.setText(room.getDetailsCon().get(i).getName());
                    tvDetailAmount.setText(room.getDetailsCon().get(i).getAmount());
                    tvDetailUnit.setText(room.getDetailsCon().get(i).getUnit());
                    tvDetailPrice.setText("￥" + room.getDetailsCon().get(i).getPrice());
                    woodTotal += Double.parseDouble(room.getDetailsCon().get(i).getAmount()) * room.getDetailsCon().get(i).getPrice();

                } else if (5 == room.getDetailsCon().get(i).getStage()) {
                    layoutStagePaint.setVisibility(View.VISIBLE);
                    View viewStart = LayoutInflater.from(this).inflate(R.layout.activity_quotations_detail_item2, null);
                    TextView tvDetailName = (TextView) viewStart.findViewById(R.id.tv_detail_name);
                    TextView tvDetailAmount = (TextView) viewStart.findViewById(R.id.tv_detail_amount);
                    TextView tvDetailUnit = (TextView) viewStart.findViewById(R.id.tv_detail_unit);
                    TextView tvDetailPrice = (TextView) viewStart.findViewById(R.id.tv_detail_price);
                    layoutPaint.addView(viewStart);
                    tvDetailName.setText(room.getDetailsCon().get(i).getName());
                    tvDetailAmount.setText(room.getDetailsCon().get(i).getAmount());
                    tvDetailUnit.setText(room.getDetailsCon().get(i).getUnit());
                    tvDetailPrice.setText("￥" + room.getDetailsCon().get(i).getPrice());
                    paintTotal += Double.parseDouble(room.getDetailsCon().get(i).getAmount()) * room.getDetailsCon().get(i).getPrice();

                } else if (6 == room.getDetailsCon().get(i).getStage()) {
                    layoutStageCompleted.setVisibility(View.VISIBLE);
                    View viewStart = LayoutInflater.from(this).inflate(R.layout.activity_quotations_detail_item2, null);
                    TextView tvDetailName = (TextView) viewStart.findViewById(R.id.tv_detail_name);
                    TextView tvDetailAmount = (TextView) viewStart.findViewById(R.id.tv_detail_amount);
                    TextView tvDetailUnit = (TextView) viewStart.findViewById(R.id.tv_detail_unit);
                    TextView tvDetailPrice = (TextView) viewStart.findViewById(R.id.tv_detail_price);
                    layoutCompleted.addView(viewStart);
                    tvDetailName.setText(room.getDetailsCon().get(i).getName());
                    tvDetailAmount.setText(room.getDetailsCon().get(i).getAmount());
                    tvDetailUnit.setText(room.getDetailsCon().get(i).getUnit());
                    tvDetailPrice.setText("￥" + room.getDetailsCon().get(i).getPrice());
                    completedTotal += Double.parseDouble(room.getDetailsCon().get(i).getAmount()) * room.getDetailsCon().get(i).getPrice();

                }
            }
            // Item 375 in stage 1 plus 1,200 in stage 3 gives 1,575, shown as "总价：￥1575". With an
            // empty construction list this text is never set and keeps whatever the layout holds.
            double constructionTotal = nasonryTotal + woodTotal + paintTotal + completedTotal + startTotal + waterTotal;
            tvConstructionTotal.setText("总价：￥" + df.format(constructionTotal));
        }

        if (0 != room.getDetailsPro().size()) {
            for (int i = 0; i < room.getDetailsPro().size(); i++) {
                // Both cost and count are Strings parsed per item; e.g. costFrom "199" and
                // productCount "2" add 398, and any non-numeric value throws.
                productTotal += Double.parseDouble(room.getDetailsPro().get(i).getCostFrom()) * Double.parseDouble(room.getDetailsPro().get(i).getProductCount());
            }
            tvProductTotal.setText("总价：￥" + df.format(productTotal));
        }

        tvRoomName.setText(title);
        // Stage totals are always written, even when zero or when their section stayed hidden.
        tvStartTotal.setText("准备开工￥" + df.format(startTotal));
        tvWaterTotal.setText("水电阶段￥" + df.format(waterTotal));
        tvNasonryTotal.setText("泥瓦阶段￥" + df.format(nasonryTotal));
        tvWoodTotal.setText("木工阶段￥" + df.format(woodTotal));
        tvPaintTotal.setText("油漆阶段￥" + df.format(paintTotal));
        tvCompletedTotal.setText("竣工阶段￥" + df.format(completedTotal));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ImageLoader.getInstance() is a process-wide singleton, so clearing its memory and disk
        // caches affects every screen using it, and those images are then loaded again.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        // System.gc() only asks the runtime to collect; it may do nothing.
        System.gc();
        ActivityCollector.removerActivity(this);
    }
}
