/*
 * Shows short toasts through one reused Toast built from a custom layout. show builds the toast on
 * first use, writes the text into the layout's text view through setMessage and then shows it.
 * Later calls reuse the same Toast object and only replace its text.
 */
package com.velritec.app.util;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velritec.app.R;

public final class ToastHelper {
   /**
    * Both static names refer to the same Companion, so callers may use either one.
    */
   public static final ToastHelper.Companion Companion = new ToastHelper.Companion();
   public static final ToastHelper.Companion companion = Companion;
   private Toast toast;
   // 2：使用自定义布局创建的 Toast
   private int toastMode;
   private static ToastHelper instance;

   private final Toast createToast(Context context) {
      this.toastMode = 2;
      // 80 is Gravity.BOTTOM and duration 0 is Toast.LENGTH_SHORT, so the toast shows briefly 210
      // px above the bottom edge.
      int gravity = 80;
      int yOffset = 210;
      View view = LayoutInflater.from(context).inflate(R.layout.common_brevity_toast, null);
      Toast toast = new Toast(context);
      toast.setGravity(gravity, 0, yOffset);
      toast.setDuration(0);
      toast.setView(view);
      return toast;
   }

   private final void setMessage(String log) {
      // Throws unless the toast has a view containing the common_toast_message text view, the only
      // place the message can be written.
      Toast current = this.toast;
      if(current == null || current.getView() == null) {
         throw new RuntimeException("This Toast was not created with Toast.makeText()");
      }

      Toast toast = this.toast;
      if(toast != null) {
         View view = toast.getView();
         if(view != null) {
            TextView messageView = (TextView)view.findViewById(R.id.common_toast_message);
            if(messageView != null) {
               messageView.setText(log);
               return;
            }
         }
      }

      throw new RuntimeException("This Toast was not created with Toast.makeText()");
   }

   public final void show(Context context, String log) {
      if(this.toast != null) {
         // Below API 14 the old toast is cancelled first; on later versions it is reused as it is.
         if(Build.VERSION.SDK_INT < 14) {
            this.toast.cancel();
         }

         // Only createToast sets the mode, so an existing toast is reused and keeps the context it
         // was first built with.
         if(this.toastMode != 2) {
            this.toast = this.createToast(context);
         }
      } else {
         this.toast = this.createToast(context);
      }

      this.setMessage(log);
      this.toast.show();
   }

   public static final ToastHelper getInstance() {
      if(instance == null) {
         instance = new ToastHelper();
      }
      return instance;
   }

   public static final void setInstance(ToastHelper helper) {
      instance = helper;
   }

   public static final class Companion {
      /**
       * The static getInstance already creates the instance on demand, so this returns that same
       * shared ToastHelper.
       */
      public final ToastHelper getInstance() {
         if(ToastHelper.getInstance() == null) {
            synchronized(this) {
               if(ToastHelper.getInstance() == null) {
                  ToastHelper.setInstance(new ToastHelper());
               }
            }
         }

         return ToastHelper.getInstance();
      }

      private Companion() {
         
      }
   }
}
