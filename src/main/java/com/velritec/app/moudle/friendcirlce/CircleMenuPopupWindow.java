/*
 * Builds a small dropdown menu from popupwindow_circle_layout with three text entries. Each entry
 * is wired to its own click class, which dismisses the popup and then calls the
 * OnMenuItemClickListener given through setItemClickListener. The entries report fixed positions:
 * create as 0, address book as 1 and list as 2.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.util.DensityUtils;

public final class CircleMenuPopupWindow extends PopupWindow {
   private CircleMenuPopupWindow.OnMenuItemClickListener itemClickListener;
   private TextView listTextView;
   private TextView addressBookTextView;
   private TextView createTextView;
   private final View contentView;

   /**
    * Static accessor that lets the separate click classes in this package read the private
    * listener; it returns null when no listener was set.
    */
   public static final CircleMenuPopupWindow.OnMenuItemClickListener getItemClickListener(CircleMenuPopupWindow popup) {
      return popup.itemClickListener;
   }

   public final void setItemClickListener(CircleMenuPopupWindow.OnMenuItemClickListener onItemClick) {
      this.itemClickListener = onItemClick;
   }

   public CircleMenuPopupWindow(Activity context) {
      super();
      View view = context.getLayoutInflater().inflate(R.layout.popupwindow_circle_layout, (ViewGroup)null);
      this.contentView = view;
      this.setContentView(this.contentView);
      this.setFocusable(false);
      this.setWidth(DensityUtils.dp2px(context, 120));
      // -2 is the ViewGroup.LayoutParams.WRAP_CONTENT value, so the height follows the three
      // entries, while the width is fixed at 120 dp converted to pixels.
      this.setHeight(-2);
      this.setOutsideTouchable(true);
      this.listTextView = (TextView)this.contentView.findViewById(R.id.tv_list);
      this.addressBookTextView = (TextView)this.contentView.findViewById(R.id.tv_addressbook);
      this.createTextView = (TextView)this.contentView.findViewById(R.id.tv_creat);

      this.listTextView.setOnClickListener((android.view.View.OnClickListener)(new ListMenuClickListener(this)));
      this.addressBookTextView.setOnClickListener((android.view.View.OnClickListener)(new AddressBookMenuClickListener(this)));
      this.createTextView.setOnClickListener((android.view.View.OnClickListener)(new CreateGroupMenuClickListener(this)));
   }

   public interface OnMenuItemClickListener {
      void onItemClick(int position);
   }
}
