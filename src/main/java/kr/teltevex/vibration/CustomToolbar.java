/*
 * A support Toolbar that recolors its title, subtitle, icons, text views and menu item icons with
 * one tint color by walking its child views recursively. setDefaultTint picks the color and
 * applies it once. Every layout pass applies it again, so views added or rebuilt later pick it up.
 */
package kr.teltevex.vibration;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("SameParameterValue")
public class CustomToolbar extends Toolbar {
	private int tintColor;

	public CustomToolbar(final Context context) {
		super(context);
	}

	public CustomToolbar(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * @param toolbar
	 *      target toolbar
	 * @param color
	 *      Color to set to all the elements in toolbar
	 */
	private static void applyTint(final Toolbar toolbar, final int color) {
		// SRC_IN keeps each drawable's shape and alpha mask but replaces its colors with the tint.
		final ColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			applyTintToView(toolbar.getChildAt(i), colorFilter, color);
		}
		toolbar.setTitleTextColor(color);
		toolbar.setSubtitleTextColor(color);
	}

	private static void applyTintToView(final View view, final ColorFilter colorFilter, final int color) {
		// Alpha is reset to 255 so an icon faded elsewhere shows fully opaque under the tint.
		if (view instanceof ImageButton) {
			((ImageButton) view).getDrawable().setAlpha(255);
			((ImageButton) view).getDrawable().setColorFilter(colorFilter);
		}
		if (view instanceof ImageView) {
			((ImageView) view).getDrawable().setAlpha(255);
			((ImageView) view).getDrawable().setColorFilter(colorFilter);
		}

		if (view instanceof AutoCompleteTextView) {
			((AutoCompleteTextView) view).setTextColor(color);
		}
		if (view instanceof TextView) {
			((TextView) view).setTextColor(color);
		}
		if (view instanceof EditText) {
			((EditText) view).setTextColor(color);
		}

		// The recursion reaches nested containers such as the menu view and any custom views
		// inside the toolbar.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				applyTintToView(((ViewGroup) view).getChildAt(i), colorFilter, color);
			}
		}

		// Menu items draw their icons as compound drawables of a TextView, not through an
		// ImageView, so those drawables are filtered here. Null slots are sides with no drawable.
		if (view instanceof ActionMenuView) {
			for (int i = 0; i < ((ActionMenuView) view).getChildCount(); i++) {
				final View innerView = ((ActionMenuView) view).getChildAt(i);
				if (innerView instanceof ActionMenuItemView) {
					int j;
					final int length = ((ActionMenuItemView) innerView).getCompoundDrawables().length;
					for (j = 0; j < length; j++) {
						if (((ActionMenuItemView) innerView).getCompoundDrawables()[j] != null) {
							((ActionMenuItemView) innerView).getCompoundDrawables()[j].setColorFilter(colorFilter);
						}
					}
				}
			}
		}
	}

	public final void setDefaultTint() {
		// An opaque dark gray in ARGB.
		tintColor = 0xFF424242;
		applyTint(this, tintColor);
	}

	@Override
	protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
		super.onLayout(changed, l, t, r, b);
		// Reapplied after every layout. tintColor is 0 until setDefaultTint sets it.
		applyTint(this, tintColor);
	}
}
