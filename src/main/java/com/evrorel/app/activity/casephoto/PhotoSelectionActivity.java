/*
 * Shows a list of case photos fetched page by page from a server, filtered by style, space, part
 * and colour. Each filter button opens a grid popup. Picking a cell stores that filter's key,
 * resets paging to offset 0 and starts a DownLoad that will replace the list. Pull-to-refresh does
 * the same with the current filters, and load-more fetches the next page and appends it. A
 * DownLoad fixes its URL and its replace-or-append flag when it is created, by reading the shared
 * offset and filterFlag fields. It fetches off the UI thread, then on the UI thread parses the
 * reply into three parallel lists and packs them into one CasePhoto row.
 */
package com.evrorel.app.activity.casephoto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollector;
import com.evrorel.app.adapt.AdapterPhotoGridView;
import com.evrorel.app.adapt.AdapterPhotoList;
import com.evrorel.app.dao.CasePhoto;
import com.evrorel.app.util.HttpUtil;
import com.evrorel.app.view.GridPopupWindow;
import com.evrorel.app.view.PullListView;
import com.evrorel.app.view.PullListView.OnLoadListener;
import com.evrorel.app.view.PullListView.OnRefreshListener;
import com.evrorel.util.enumcommon.entity.HouseColor;
import com.evrorel.util.enumcommon.entity.HouseFeature;
import com.evrorel.util.enumcommon.entity.HouseStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the four button clicks and both list gestures itself, as the click, refresh and load
 * listener.
 */
public class PhotoSelectionActivity extends Activity implements
        OnClickListener, OnRefreshListener, OnLoadListener {
    /**
     * Intent keys for the starting style, space and part filters. onCreate reads each as a byte
     * with 0 as the default, and there is no key for colour.
     */
    public final static String EXTRA_STYLE = "STYLE";
    public final static String EXTRA_SPACE = "SPACE";
    public final static String EXTRA_PART = "PART";
    /**
     * Values of filterFlag. FILTER_START marks a load that shows a dialog and replaces the list;
     * FILTER_FINISH marks one that appends silently. Until the first filter pick or refresh,
     * filterFlag is 0, so the first load acts like FILTER_FINISH.
     */
    private static final int FILTER_START = 1;
    private static final int FILTER_FINISH = 2;
    /**
     * Key-to-label maps behind the four popup grids. spaces is filled locally in initMap; the
     * other three come from the enum helper classes.
     */
    private Map<Byte, String> styles;
    private Map<Byte, String> parts;
    private Map<Byte, String> colours;
    private Map<Byte, String> spaces;
    /**
     * Current filter keys that getAddress writes into the URL. A value of 0 comes from a missing
     * intent extra, and initMap gives it no button label.
     */
    private Byte style;
    private Byte space;
    private Byte part;
    /**
     * Colour key, held as an int widened from the chosen Byte. It starts at 0 and is set only from
     * the colour grid.
     */
    private int colour;
    private GridPopupWindow gridPopupWindowStyle;
    private GridPopupWindow gridPopupWindowSpace;
    private GridPopupWindow gridPopupWindowPart;
    private GridPopupWindow gridPopupWindowColor;
    private Button btnStyle;
    private Button btnSpace;
    private Button btnPart;
    private Button btnColour;
    private GridView gridViewStyle;
    private GridView gridViewSpace;
    private GridView gridViewPart;
    private GridView gridViewColor;
    private AdapterPhotoGridView adapterGridViewStyle;
    private AdapterPhotoGridView adapterGridViewSpace;
    private AdapterPhotoGridView adapterGridViewPart;
    private AdapterPhotoGridView adapterGridViewColor;
    /**
     * Cell currently highlighted in each popup, or null until the first pick in that popup.
     */
    private TextView tvStyle;
    private TextView tvSpace;
    private TextView tvPart;
    private TextView tvColour;
    private PullListView pullListView;
    /**
     * Display width in pixels, passed to AdapterPhotoList.
     */
    private int screenW;
    private AdapterPhotoList adapterPhotoList;
    /**
     * Rows shown by adapterPhotoList. The adapter was given this same list object, so the list is
     * changed in place and then notifyDataSetChanged is called.
     */
    private ArrayList<CasePhoto> CasePhotoList;
    private ImageLoader imageLoader;
    /**
     * Parallel lists, where index i of each describes the same photo. getDate appends to all three
     * together, and clearList empties them at the end of every onPostExecute.
     */
    private ArrayList<String> imageUrls;
    private ArrayList<String> caseUrls;
    private ArrayList<String> descriptionList;
    /**
     * Read by each new DownLoad when it is built, so it must be set before the task is
     * constructed.
     */
    private int filterFlag;
    /**
     * Offset of the next page to request. Each getAddress call uses the current value and moves it
     * on by 6, for example 0, then 6, then 12.
     */
    private int offset;
    /**
     * The newest task. onDestroy cancels it and closes its dialog.
     */
    private DownLoad downLoadTask;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photo_selection);
        ActivityCollector.addActivity(this);
        // A missing extra gives 0, boxed into the Byte fields that initMap and getAddress read.
        style = getIntent().getByteExtra(EXTRA_STYLE, (byte) 0);
        space = getIntent().getByteExtra(EXTRA_SPACE, (byte) 0);
        part = getIntent().getByteExtra(EXTRA_PART, (byte) 0);
        // initDate must run first: it creates the popups and adapters that popWindowFunction wires
        // up, and the list checked below.
        initDate();
        popWindowFunction();
        // CasePhotoList was just created in initDate, so this branch runs and the first page is
        // fetched at once. filterFlag is still 0, so no dialog is shown and nothing is cleared.
        if (CasePhotoList.isEmpty()) {
            DownLoad downLoad = new DownLoad();
            downLoad.execute();
        }
    }

    private void initDate() {
        pullListView = (PullListView) findViewById(R.id.photo_pulllistview);
        btnStyle = (Button) findViewById(R.id.btn_photo_styles);
        btnSpace = (Button) findViewById(R.id.btn_photo_space);
        btnPart = (Button) findViewById(R.id.btn_photo_part);
        btnColour = (Button) findViewById(R.id.btn_photo_colour);
        btnStyle.setOnClickListener(this);
        btnSpace.setOnClickListener(this);
        btnPart.setOnClickListener(this);
        btnColour.setOnClickListener(this);
        // init standard dictionary
        styles = HouseStyle.getValues();
        parts = HouseFeature.getValues();
        colours = HouseColor.getValues();
        // spaces has no enum helper, so initMap fills it. initMap also labels buttons from the
        // intent filters, so it needs the buttons found above and the style and part maps already
        // loaded.
        spaces = new HashMap<Byte, String>();
        initMap();
        // popwindows
        gridPopupWindowStyle = new GridPopupWindow(this, R.layout.pop_pht_styles_list,
                R.id.pop_pht_styles_grid);
        gridPopupWindowSpace = new GridPopupWindow(this, R.layout.pop_pht_space_list,
                R.id.pop_pht_space_grid);
        gridPopupWindowPart = new GridPopupWindow(this, R.layout.pop_pht_part_list,
                R.id.pop_pht_part_grid);
        gridPopupWindowColor = new GridPopupWindow(this,
                R.layout.pop_pht_colour_list, R.id.pop_pht_colour_grid);
        // grid adapter
        adapterGridViewStyle = new AdapterPhotoGridView(styles, this,
                R.layout.pop_pht_styles_list_item, R.id.grid_pht_style_item_tv);
        adapterGridViewSpace = new AdapterPhotoGridView(spaces, this,
                R.layout.pop_pht_space_list_item, R.id.grid_pht_space_item_tv);
        adapterGridViewPart = new AdapterPhotoGridView(parts, this,
                R.layout.pop_pht_part_list_item, R.id.grid_pht_part_item_tv);
        adapterGridViewColor = new AdapterPhotoGridView(colours, this,
                R.layout.pop_pht_colour_list_item, R.id.grid_pht_colour_item_tv);
        // list adapter
        imageUrls = new ArrayList<String>();
        descriptionList = new ArrayList<String>();
        caseUrls = new ArrayList<String>();
        imageLoader = ImageLoader.getInstance();
        CasePhotoList = new ArrayList<CasePhoto>();
        // Uses the deprecated Display.getWidth, hence the suppression on onCreate.
        screenW = getWindowManager().getDefaultDisplay().getWidth();
        pullListView.setOnRefreshListener(this);
        pullListView.setOnLoadListener(this);
        adapterPhotoList = new AdapterPhotoList(this, CasePhotoList, screenW);
        pullListView.setAdapter(adapterPhotoList);
    }

    /**
     * Puts an adapter on each popup's grid and registers one click handler per grid. All four
     * handlers take the same steps: move the highlight, relabel the button, store the new key,
     * restart paging at 0 with FILTER_START, then close the popup.
     */
    private void popWindowFunction() {
        // get Grid from popwindow
        gridViewStyle = gridPopupWindowStyle.getAllItemGrid();
        gridViewSpace = gridPopupWindowSpace.getAllItemGrid();
        gridViewPart = gridPopupWindowPart.getAllItemGrid();
        gridViewColor = gridPopupWindowColor.getAllItemGrid();
        // set adapter
        gridViewStyle.setAdapter(adapterGridViewStyle);
        gridViewSpace.setAdapter(adapterGridViewSpace);
        gridViewPart.setAdapter(adapterGridViewPart);
        gridViewColor.setAdapter(adapterGridViewColor);
        // set grid item listener
        gridViewStyle.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // A click is acted on only while this popup is open.
                if (gridPopupWindowStyle.isShowing()) {
                    TextView textView = (TextView) view
                            .findViewById(R.id.grid_pht_style_item_tv);
                    // On the first pick, the cell the adapter returns from getTv loses its
                    // highlight before the tapped cell gets the border. Later picks reset the
                    // previously stored cell instead.
                    if (tvStyle == null) {
                        adapterGridViewStyle.getTv().setBackgroundResource(
                                R.drawable.tv_background);
                        tvStyle = textView;
                        tvStyle.setBackgroundResource(R.drawable.tv_border2);
                    } else {
                        tvStyle.setBackgroundResource(R.drawable.tv_background);
                        tvStyle = textView;
                        tvStyle.setBackgroundResource(R.drawable.tv_border2);
                    }
                    // set button status
                    if (position == 0) {
                        btnStyle.setText("风格");
                    } else {
                        btnStyle.setText(textView.getText());
                    }
                    // get enum
                    style = adapterGridViewStyle.getEnum(position);
                    // start request
                    offset = 0;
                    filterFlag = FILTER_START;
                    DownLoad downLoad = new DownLoad();
                    downLoad.execute();
                    gridPopupWindowStyle.dismiss();
                }
            }
        });
        gridViewSpace.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Same steps as the style grid, applied to the space filter and its button.
                if (gridPopupWindowSpace.isShowing()) {
                    TextView textView = (TextView) view
                            .findViewById(R.id.grid_pht_space_item_tv);
                    if (tvSpace == null) {
                        adapterGridViewSpace.getTv().setBackgroundResource(
                                R.drawable.tv_background);
                        tvSpace = textView;
                        tvSpace.setBackgroundResource(R.drawable.tv_border2);
                    } else {
                        tvSpace.setBackgroundResource(R.drawable.tv_background);
                        tvSpace = textView;
                        tvSpace.setBackgroundResource(R.drawable.tv_border2);
                    }
                    // set button status
                    if (position == 0) {
                        btnSpace.setText("空间");
                    } else {
                        btnSpace.setText(textView.getText());
                    }
                    // get enum
                    space = adapterGridViewSpace.getEnum(position);
                    // start request
                    offset = 0;
                    filterFlag = FILTER_START;
                    DownLoad downLoad = new DownLoad();
                    downLoad.execute();
                    gridPopupWindowSpace.dismiss();
                }
            }
        });
        gridViewPart.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Same steps as the style grid, applied to the part filter and its button.
                if (gridPopupWindowPart.isShowing()) {
                    TextView textView = (TextView) view
                            .findViewById(R.id.grid_pht_part_item_tv);
                    if (tvPart == null) {
                        adapterGridViewPart.getTv().setBackgroundResource(
                                R.drawable.tv_background);
                        tvPart = textView;
                        tvPart.setBackgroundResource(R.drawable.tv_border2);
                    } else {
                        tvPart.setBackgroundResource(R.drawable.tv_background);
                        tvPart = textView;
                        tvPart.setBackgroundResource(R.drawable.tv_border2);
                    }
                    // set button status
                    if (position == 0) {
                        btnPart.setText("局部");
                    } else {
                        btnPart.setText(textView.getText());
                    }
                    // get enum
                    part = adapterGridViewPart.getEnum(position);
                    // start request
                    offset = 0;
                    filterFlag = FILTER_START;
                    DownLoad downLoad = new DownLoad();
                    downLoad.execute();
                    gridPopupWindowPart.dismiss();
                }
            }
        });
        gridViewColor.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Same steps as the style grid, except the key is narrowed with byteValue and
                // stored in the int colour field.
                if (gridPopupWindowColor.isShowing()) {
                    TextView textView = (TextView) view
                            .findViewById(R.id.grid_pht_colour_item_tv);
                    if (tvColour == null) {
                        adapterGridViewColor.getTv().setBackgroundResource(
                                R.drawable.tv_background);
                        tvColour = textView;
                        tvColour.setBackgroundResource(R.drawable.tv_border2);
                    } else {
                        tvColour.setBackgroundResource(R.drawable.tv_background);
                        tvColour = textView;
                        tvColour.setBackgroundResource(R.drawable.tv_border2);
                    }
                    // set button status
                    if (position == 0) {
                        btnColour.setText("颜色");
                    } else {
                        btnColour.setText(textView.getText());
                    }
                    // get enum
                    colour = adapterGridViewColor.getEnum(position).byteValue();
                    // start request
                    offset = 0;
                    filterFlag = FILTER_START;
                    DownLoad downLoad = new DownLoad();
                    downLoad.execute();
                    gridPopupWindowColor.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each button toggles its own popup, so a second tap closes it. All four popups drop down
        // under btnStyle.
        switch (v.getId()) {
        case R.id.btn_photo_styles:
            // The popups are created in initDate during onCreate, before any click can arrive.
            if (gridPopupWindowStyle != null) {
                if (gridPopupWindowStyle.isShowing()) {
                    gridPopupWindowStyle.dismiss();
                } else {
                    gridPopupWindowStyle.showAsDropDown(btnStyle);
                }
            }
            break;

        case R.id.btn_photo_space:
            if (gridPopupWindowSpace != null) {
                if (gridPopupWindowSpace.isShowing()) {
                    gridPopupWindowSpace.dismiss();
                } else {
                    gridPopupWindowSpace.showAsDropDown(btnStyle);
                }
            }
            break;
        case R.id.btn_photo_part:
            if (gridPopupWindowPart != null) {
                if (gridPopupWindowPart.isShowing()) {
                    gridPopupWindowPart.dismiss();
                } else {
                    gridPopupWindowPart.showAsDropDown(btnStyle);
                }
            }
            break;
        case R.id.btn_photo_colour:
            if (gridPopupWindowColor != null) {
                if (gridPopupWindowColor.isShowing()) {
                    gridPopupWindowColor.dismiss();
                } else {
                    gridPopupWindowColor.showAsDropDown(btnStyle);
                }
            }
            break;
        }
    }

    /**
     * One page request. The URL is built when the task is created, fetched off the UI thread, and
     * the reply is parsed and merged into the list in onPostExecute.
     */
    private class DownLoad extends AsyncTask<Void, Void, String> {
        /**
         * Each task owns its dialog. onPreExecute shows it only for FILTER_START loads, and
         * onPostExecute always dismisses it.
         */
        ProgressDialog dialog = new ProgressDialog(PhotoSelectionActivity.this);
        /**
         * Taken on the UI thread when the task is made, so a filter chosen while it waits or runs
         * changes neither its page nor whether it replaces the list.
         */
        String address = getAddress(offset);
        /**
         * Building address above already advanced offset by 6 through getAddress, so tasks created
         * one after another request consecutive pages.
         */
        int flag = filterFlag;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // execute runs onPreExecute on the calling UI thread before it returns, so
            // downLoadTask names the newest task once execute returns. onCreate always starts one,
            // so the field is set before onDestroy.
            downLoadTask = this;
            // This reads the field, which still equals flag here because every caller executes the
            // task right after constructing it.
            if (filterFlag == FILTER_START) {
                dialog.setTitle("美宅  “指”控您的装修");
                dialog.setMessage("加载中，请稍后···");
                dialog.setCancelable(true);
                dialog.show();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // getDate runs here on the UI thread, so the lists are filled, read and cleared by one
            // task at a time. A failed request (null) leaves the list as it is. A new filter's
            // result replaces the list, even when it is empty.
            if (result != null) {
                // The parsed entries go into the three URL lists, not CasePhotoList, so clearing
                // the rows after parsing loses nothing from this reply.
                getDate(result);
                if (flag == FILTER_START) {
                    CasePhotoList.clear();
                }
            }
            // Packs the page into a single CasePhoto row, with count filling slots 1 to 6 in
            // order. For example, a page of 4 photos fills slots 1 to 4 and leaves 5 and 6 unset.
            // Six slots match the page size of 6 used by getAddress.
            if (!imageUrls.isEmpty()) {
                int count = 1;
                CasePhoto casePhoto = new CasePhoto();
                for (int i = 0; i < imageUrls.size(); i++) {
                    switch (count) {
                    case 1:
                        casePhoto.setCase1PhotoUrl(imageUrls.get(i));
                        casePhoto.setCase1Name(descriptionList.get(i));
                        casePhoto.setCase1Url(caseUrls.get(i));
                        count++;
                        break;
                    case 2:
                        casePhoto.setCase2PhotoUrl(imageUrls.get(i));
                        casePhoto.setCase2Name(descriptionList.get(i));
                        casePhoto.setCase2Url(caseUrls.get(i));
                        count++;
                        break;
                    case 3:
                        casePhoto.setCase3PhotoUrl(imageUrls.get(i));
                        casePhoto.setCase3Name(descriptionList.get(i));
                        casePhoto.setCase3Url(caseUrls.get(i));
                        count++;
                        break;
                    case 4:
                        casePhoto.setCase4PhotoUrl(imageUrls.get(i));
                        casePhoto.setCase4Name(descriptionList.get(i));
                        casePhoto.setCase4Url(caseUrls.get(i));
                        count++;
                        break;
                    case 5:
                        casePhoto.setCase5PhotoUrl(imageUrls.get(i));
                        casePhoto.setCase5Name(descriptionList.get(i));
                        casePhoto.setCase5Url(caseUrls.get(i));
                        count++;
                        break;
                    case 6:
                        casePhoto.setCase6PhotoUrl(imageUrls.get(i));
                        casePhoto.setCase6Name(descriptionList.get(i));
                        casePhoto.setCase6Url(caseUrls.get(i));
                        count = 1;
                        break;
                    default:
                        break;
                    }
                }
                CasePhotoList.add(casePhoto);
                filterFlag = FILTER_FINISH;
                // Passes the page's item count to the list view before clearList empties the
                // lists.
                pullListView.setResultSize(imageUrls.size());
                clearList();
            } else {
                // Reached with no parsed items: an empty array, a null result or a reply whose
                // JSON could not be read at all.
                Toast.makeText(PhotoSelectionActivity.this, "无更多数据",
                        Toast.LENGTH_SHORT).show();
                clearList();
                filterFlag = FILTER_FINISH;
                // imageUrls was just cleared, so the size passed here is 0.
                pullListView.setResultSize(imageUrls.size());
            }
            // Both branches end here, so the refresh and load indicators and the dialog are closed
            // whatever the reply was.
            adapterPhotoList.notifyDataSetChanged();
            pullListView.onRefreshComplete();
            pullListView.onLoadComplete();
            dialog.dismiss();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Only the network call runs off the UI thread; parsing waits for onPostExecute.
            return HttpUtil.getHttpRequest(address);
        }

    }

    /**
     * Builds the page URL from the four current filter keys and the given offset, and as a side
     * effect sets the offset field to offset + 6. Example: space 9, the rest 0 and offset 0 give
     * ".../loadmorepictures/9-0-0-0-0-0/?pager.offset=0" and leave offset at 6.
     */
    private String getAddress(int offset) {
        String baseUrl = "http://www.app.example/app/casephoto/loadmorepictures/";
        String filters = space + "-" + style + "-" + part + "-" + colour;
        String suffix = "-0-0/?pager.offset=" + offset;
        String addressAll = baseUrl + filters + suffix;
        this.offset = offset + 6; // 6 photos
        return addressAll;
    }

    /**
     * Parses a JSON array of objects with id, project_id and name, appending one entry per object
     * to each of the three parallel lists. Example: project_id 12 and id 345 give the image path
     * photos/caseprojects/m1/12/345.jpg and a case link ending in anli-12.
     */
    private void getDate(String result) {
        String imageServer = "http://img.app.example/";
        String caseAddress = "http://www.app.example/app/caseproject/anli-";
        try {
            JSONArray jsonArray = new JSONArray(result);
            int size = jsonArray.length();
            String imagUrl;
            Integer projectId;
            Integer id;
            for (int i = 0; i < size; i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                id = object.getInt("id");
                projectId = object.getInt("project_id");
                imagUrl = String.format("%sphotos/caseprojects/m1/%d/%d.jpg",
                        imageServer, projectId, id);
                String describe = object.getString("name");
                String caseUrl = caseAddress + projectId;
                imageUrls.add(imagUrl);
                caseUrls.add(caseUrl);
                descriptionList.add(describe);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the three lists together so index i keeps matching across them.
     */
    private void clearList() {
        imageUrls.clear();
        caseUrls.clear();
        descriptionList.clear();
    }

    /**
     * The numeric keys are the ones getAddress sends for the space filter.
     */
    private void initMap() {
        spaces.put((byte) 9, "客厅");
        spaces.put((byte) 8, "卧室");
        spaces.put((byte) 6, "餐厅");
        spaces.put((byte) 5, "厨房");
        spaces.put((byte) 7, "卫生间");
        spaces.put((byte) 20, "阳台");
        spaces.put((byte) 18, "门厅");
        spaces.put((byte) 15, "儿童房");
        spaces.put((byte) 23, "书房");
        spaces.put((byte) 11, "衣帽间");
        spaces.put((byte) 29, "阁楼");
        spaces.put((byte) 10, "走廊");
        spaces.put((byte) 16, "楼梯间");
        spaces.put((byte) 13, "休闲空间");
        spaces.put((byte) 12, "影音室");
        spaces.put((byte) 25, "户外景观");
        spaces.put((byte) 26, "其他");

        // Labels only the buttons whose intent filter is nonzero; a zero keeps the layout's text.
        if (style.byteValue() != 0) {
            btnStyle.setText(styles.get(style));
        }
        if (space.byteValue() != 0) {
            btnSpace.setText(spaces.get(space));
        }
        if (part.byteValue() != 0) {
            btnPart.setText(parts.get(part));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downLoadTask.cancel(true);
        downLoadTask.dialog.dismiss();
        // Empties both the memory and disk caches of the shared ImageLoader when this screen is
        // destroyed.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        System.gc();
        // Undoes the registration made in onCreate.
        ActivityCollector.removerActivity(this);
    }

    /**
     * Pull-to-refresh reloads from offset 0 with FILTER_START, so the reply replaces the list and
     * the dialog is shown.
     */
    @Override
    public void onRefresh() {
        offset = 0;
        filterFlag = FILTER_START;
        new DownLoad().execute();
    }

    /**
     * Load-more continues from offset, which already points past the last page requested, because
     * getAddress advanced it.
     */
    @Override
    public void onLoad() {
        pullListView.setResultSize(-1);
        // The new page is appended and no dialog is shown, even while a filter load has not
        // finished.
        filterFlag = FILTER_FINISH;
        DownLoad downLoad = new DownLoad();
        downLoad.execute();
    }
}
