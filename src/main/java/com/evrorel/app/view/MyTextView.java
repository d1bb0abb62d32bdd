/*
 * A TextView subclass with no added behaviour; its only constructor passes context and XML
 * attributes to TextView.
 */
package com.evrorel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView that shows a case's description on the case page.
 */
public class MyTextView extends TextView {

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
