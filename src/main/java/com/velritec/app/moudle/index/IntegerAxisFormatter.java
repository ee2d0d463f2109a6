/*
 * Formats chart entry values as whole numbers through one shared instance created when the class
 * loads.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

final class IntegerAxisFormatter implements IValueFormatter{
     public static final IntegerAxisFormatter INSTANCE;
     @Override
     public final String getFormattedValue( float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler){
          // The cast truncates toward zero, so 3.9 prints "3" and -2.5 prints "-2". The entry,
          // data set index and viewport are ignored.
          return String.valueOf((int)value);
     }
     private IntegerAxisFormatter(){
     }
     static {
          IntegerAxisFormatter formatter = new IntegerAxisFormatter();
          INSTANCE = formatter;
     }
}
