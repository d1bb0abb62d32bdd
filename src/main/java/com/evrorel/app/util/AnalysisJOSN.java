/*
 * Parses one JSON calculator response, stored as given, into values for display. Each public
 * method parses the whole string again, so the methods can be called in any order and any number
 * of times. getRoom builds a Room from the rooms array and fills its construction and product
 * detail lists. getTypeStr and getAllCostValue each read one top-level field and fall back to null
 * or 0 when parsing fails.
 */
package com.evrorel.app.util;

import android.util.Log;

import com.evrorel.app.dao.ConstructionDetail;
import com.evrorel.app.dao.ProductDetail;
import com.evrorel.app.dao.Room;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisJOSN {
	private String response;
	/**
	 * Same host as EvrorelConstants.IMAGE_SERVER but kept as a separate copy. It must end with a
	 * slash because the product path is appended to it directly.
	 */
	private static String imageServer = "http://img.decor-site.example/";
	/**
	 * Formats to a whole number with DecimalFormat's default half-even rounding. For example,
	 * 1234.56 becomes "1235" and 2.5 becomes "2".
	 */
	private static DecimalFormat df = new DecimalFormat("0");
	/**
	 * Keeps at most one decimal and drops a trailing zero, so 12.34 gives "12.3" and 12.0 gives
	 * "12".
	 */
	private static DecimalFormat dff = new DecimalFormat("#.#");

	public AnalysisJOSN(String response) {
		this.response = response;
	}

	/**
	 * Always returns a Room, even when no entry matches or the JSON is bad; on failure it keeps
	 * whatever details were added before the exception. Every room with the given name is merged,
	 * so the detail lists accumulate and the last match's spaceTotalCost wins.
	 */
	public Room getRoom(String roomName) {
		Room room = new Room();
		try {
			JSONObject object = new JSONObject(response);
			JSONArray array = object.getJSONArray("rooms");
			for (int i = 0; i < array.length(); i++) {
				JSONObject objRoom = array.getJSONObject(i);

				if (objRoom.getString("name").equals(roomName)) {

					String spaceTotalCost = df.format(objRoom
							.getDouble("spaceTotalCost"));
					Log.i("josn", "spaceTotalCost==" + spaceTotalCost);
					room.setSpaceTotalCost(spaceTotalCost);

					/**
					 * 工具箱中的房间商品详细
					 * */
					JSONArray arrayProduct = objRoom
							.getJSONArray("roomProductList");
					// Both lists are fetched before either loop, so a missing product list throws
					// before any construction detail is added.
					JSONArray arrayConstruction = objRoom
							.getJSONArray("roomConstructionList");
					for (int a = 0; a < arrayConstruction.length(); a++) {
						ConstructionDetail detail = new ConstructionDetail();
						JSONObject objConstruction = arrayConstruction
								.getJSONObject(a);
						String amount = dff.format(objConstruction
								.getDouble("amount"));

						JSONObject objCaculatorConstruction = objConstruction
								.getJSONObject("caculatorConstruction");
						String name = objCaculatorConstruction
								.getString("name");

						JSONObject objCaculatorConstructionBase = objCaculatorConstruction
								.getJSONObject("caculatorConstructionBase");
						int stage = objCaculatorConstructionBase
								.getInt("stage");// 阶段
						double accessoriesPrice = objCaculatorConstructionBase
								.getDouble("accessoriesUnitPrice");// 辅材单价
						double workerPrice = objCaculatorConstructionBase
								.getDouble("workerUnitPrice");// 工人单价
						// This is a unit price and is not multiplied by amount; for example, 30
						// for materials plus 45 for labour gives 75.
						double price = accessoriesPrice + workerPrice;// 总价
						String unit = objCaculatorConstructionBase
								.getString("unitDescription");
						Log.i("josn", "------------------------------");
						Log.i("josn", "amount==" + amount);
						Log.i("josn", "price==" + price);
						Log.i("josn", "name==" + name);
						Log.i("josn", "unit==" + unit);
						Log.i("josn", "stage==" + stage);
						Log.i("josn", "------------------------------");
						detail.setAmount(amount);
						detail.setName(name);
						detail.setPrice(price);
						detail.setStage(stage);
						detail.setUnit(unit);
						room.getDetailsCon().add(detail);
					}

					for (int j = 0; j < arrayProduct.length(); j++) {

						ProductDetail detail = new ProductDetail();

						JSONObject objProductList = arrayProduct
								.getJSONObject(j);
						// Entries whose product is missing or JSON null are skipped and add
						// nothing to the list.
						if (!objProductList.isNull("product")) {

							JSONObject objProduct = objProductList
									.getJSONObject("product");

							String productCount = df.format(objProductList
									.getDouble("productCount"));

							int id = objProduct.getInt("id");
							int userId = objProduct.getInt("user_id");

							// For example, userId 7 and id 42 give the image server followed by
							// photos/product/m0/7/42.jpg.
							String imageUrl = String.format(
									"%sphotos/product/m0/%d/%d.jpg",
									imageServer, userId, id);

							String name = objProduct.getString("name");
							String costFrom = df.format(objProduct
									.getDouble("costFrom"));

							Log.i("josn", "productCount==" + productCount);
							Log.i("josn", "imageUrl==" + imageUrl);
							Log.i("josn", "name==" + name);
							Log.i("josn", "costFrom==" + costFrom);
							Log.i("josn", "================================");
							detail.setCostFrom(costFrom);
							detail.setImageUrl(imageUrl);
							detail.setName(name);
							detail.setProductCount(productCount);
							room.getDetailsPro().add(detail);
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return room;
	}

	/**
	 * 风格
	 * */
	public String getTypeStr() {
		String typeStr = null;
		try {
			JSONObject object = new JSONObject(response);
			// Returns null if the response is not valid JSON or has no typeStr field.
			typeStr = object.getString("typeStr");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return typeStr;
	}

	public int getAllCostValue() {
		int allCostValue = 0;
		try {
			JSONObject object = new JSONObject(response);
			// A result of 0 also means parsing failed, so it cannot be told apart from a real zero
			// total.
			allCostValue = object.getInt("allCostValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return allCostValue;
	}
}
