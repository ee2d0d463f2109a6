/*
 * Receives the delivery statistics response for a DeliveryStatisticsFragment. A successful payload
 * is handed to the fragment through its static setData accessor. When the request finishes,
 * whatever the outcome, the fragment's progress bar is hidden.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.datamodel.index.DeliveryStatisticsData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.obratra.base.util.ViewUtils;

public final class DeliveryStatisticsCallback extends DefaultSubscriber<BaseRequset<DeliveryStatisticsData>> {
     final DeliveryStatisticsFragment fragment;
     @Override
     public void onSuccess( BaseRequset<DeliveryStatisticsData> data, int position){
          // A null or not-ok response is skipped, so setData is not called and the fragment keeps
          // its current data.
          if(data != null && data.isOk()){
               DeliveryStatisticsFragment.setData(fragment, data.getData());
          }
     }
     @Override
     public void onFinish(){
          super.onFinish();
          // The progress bar is hidden when the request ends, answered or failed.
          ViewUtils.hide(DeliveryStatisticsFragment.getProgressBar(fragment));
     }
     DeliveryStatisticsCallback(DeliveryStatisticsFragment fragment){
          this.fragment = fragment;
     }
}
