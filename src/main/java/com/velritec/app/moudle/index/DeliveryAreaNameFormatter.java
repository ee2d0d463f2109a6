/*
 * Maps a chart axis position to an area name by using the position as an index into the delivery
 * counts of the statistics data given at construction.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.velritec.app.datamodel.index.DeliveryCounts;
import com.velritec.app.datamodel.index.DeliveryStatisticsData;

final class DeliveryAreaNameFormatter implements IAxisValueFormatter{
     final DeliveryStatisticsData data;
     @Override
     public final String getFormattedValue( float value, AxisBase axis){
          int index=(int)value;
          // The float is truncated toward zero, so 2.7 reads entry 2. Any index at or past the
          // list size gives an empty label instead of a name.
          return index<this.data.getDeliveryCounts().size()?((DeliveryCounts)this.data.getDeliveryCounts().get(index)).getAreaName():"";
     }
     DeliveryAreaNameFormatter(DeliveryStatisticsData data){
          this.data = data;
     }
}
