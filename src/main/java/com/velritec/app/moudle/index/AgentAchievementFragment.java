/*
 * Shows an agent's achievement summary and a horizontal bar chart of per-item totals. initViews
 * binds the view fields and sets up the chart once; initListeners then attaches click listeners,
 * and loadData shows the progress bar and sends the achievement request with an
 * AgentAchievementCallback holding this fragment. renderData writes the day, seven-day and month
 * amounts, the average, the level, and the first item's time and amount, then rebuilds or clears
 * the chart; openAchievementWeb opens a web page for a given time range. Other classes reach these
 * private methods, and the progress, time and amount views, through the static accessors near the
 * end.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.index.AgentAchievementData;
import com.velritec.app.datamodel.index.AgentAchievementItems;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.moudle.webview.BaseWebview;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Every view field starts null and is assigned in initViews alone. Each method that reads a field
 * checks it first. When the field is null, it throws UninitializedPropertyAccessException carrying
 * the layout id rather than the field name, for example "im_tag" for tagImage or "tv_agentlevel"
 * for levelText, so a stack trace names the layout entry.
 */
public final class AgentAchievementFragment extends BaseFragment {
   /**
    * Emptied by clearCache when the view is destroyed; it may still be null at that point, so
    * clearCache checks before clearing.
    */
   private HashMap cache3;
   /**
    * Made visible by loadData when a request is sent, and handed to package classes through
    * getProgress.
    */
   private ProgressBar progressBar;
   private TextView moreText;
   private ImageView tagImage;
   private TextView tv_name;
   private TextView tag1Text;
   private TextView tag2Text;
   private TextView tag3Text;
   private TextView tagText;
   private ImageView questionImage;
   /**
    * Shows the time of the first item, the bar that renderData highlights; package classes reach
    * it through getTimeText.
    */
   private TextView timeText;
   /**
    * Shows the first item's total amount with a fixed suffix; package classes reach it through
    * getNumText.
    */
   private TextView numText;
   private TextView levelText;
   /**
    * value1Text, value2Text and value3Text receive the day, last-seven-days and month amounts in
    * renderData; value2Text and value3Text also get click listeners, as do their labels, while
    * value1Text gets none.
    */
   private TextView value1Text;
   private TextView value2Text;
   private TextView value3Text;
   /**
    * Configured once in initViews; every renderData call clears it, then either refills it with
    * one bar per item or leaves it empty.
    */
   private HorizontalBarChart barChart;
   private TextView averageText;

   /**
    * Attaches six click listeners, each built with this fragment: on the more text, the question
    * icon, the month value and its label, and the seven-day value and its label. The null checks
    * are chained, so the first unbound view throws and every listener after it stays unattached;
    * initViews has to run before this.
    */
   @Override
   public void initListeners() {
      super.initListeners();
      TextView textView = this.moreText;
      if(textView != null) {
         textView.setOnClickListener(new AgentAchievementClickListener(this));
         ImageView imageView = this.questionImage;
         if(imageView != null) {
            imageView.setOnClickListener(new AgentAchievementTipClickListener(this));
            textView = this.value3Text;
            if(textView != null) {
               textView.setOnClickListener(new AgentAchievementMonthClickListener(this));
               textView = this.tag3Text;
               if(textView != null) {
                  textView.setOnClickListener(new AgentAchievementMonthTapListener(this));
                  textView = this.value2Text;
                  if(textView != null) {
                     textView.setOnClickListener(new AgentAchievementWeekClickListener(this));
                     textView = this.tag2Text;
                     if(textView != null) {
                        textView.setOnClickListener(new AgentAchievementWeekTapListener(this));
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tv_tag2");
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("tv_value2");
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("tv_tag3");
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("tv_value3");
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("im_question");
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tv_more");
      }
   }

   /**
    * Binds each view field by id with a cast to its widget type, then sets the three amount labels
    * and the title, shows the question icon, sets the tagImage icon and configures the chart. A
    * view of another type under an id fails here with ClassCastException. Fixed chart settings
    * live here, and the per-response ones (data, formatters, axis minimums, bar width) live in
    * renderData, so options that do not depend on the data belong here.
    */
   @Override
   public void initViews() {
      super.initViews();
      View view = this.getView(R.id.tv_more);
      this.moreText = (TextView)view;
      view = this.getView(R.id.tv_value1);
      this.value1Text = (TextView)view;
      view = this.getView(R.id.tv_value2);
      this.value2Text = (TextView)view;
      view = this.getView(R.id.tv_value3);
      this.value3Text = (TextView)view;
      view = this.getView(R.id.im_tag);
      this.tagImage = (ImageView)view;
      view = this.getView(R.id.tv_name);
      this.tv_name = (TextView)view;
      view = this.getView(R.id.progress);
      this.progressBar = (ProgressBar)view;
      view = this.getView(R.id.tv_tag1);
      this.tag1Text = (TextView)view;
      view = this.getView(R.id.tv_tag2);
      this.tag2Text = (TextView)view;
      view = this.getView(R.id.tv_tag3);
      this.tag3Text = (TextView)view;
      view = this.getView(R.id.tv_tag);
      this.tagText = (TextView)view;
      view = this.getView(R.id.im_question);
      this.questionImage = (ImageView)view;
      view = this.getView(R.id.tv_time);
      this.timeText = (TextView)view;
      view = this.getView(R.id.tv_num);
      this.numText = (TextView)view;
      view = this.getView(R.id.tv_agentlevel);
      this.levelText = (TextView)view;
      view = this.getView(R.id.tv_averageamount);
      this.averageText = (TextView)view;
      view = this.getView(R.id.horizontalBarChart);
      this.barChart = (HorizontalBarChart)view;
      TextView textView = this.tag1Text;
      if(textView != null) {
         textView.setText("\u4eca\u65e5\u4e1a\u7ee9(\u5143)");
         textView = this.tag2Text;
         if(textView != null) {
            textView.setText("\u8fc7\u53bb7\u5929\u4e1a\u7ee9(\u5143)");
            textView = this.tag3Text;
            if(textView != null) {
               textView.setText("\u672c\u6708\u4e1a\u7ee9(\u5143)");
               textView = this.tv_name;
               if(textView != null) {
                  textView.setText("\u4ee3\u7406\u4e1a\u7ee9");
                  // The question icon is shown here and receives its own click listener in
                  // initListeners.
                  ImageView imageView = this.questionImage;
                  if(imageView != null) {
                     ViewUtils.show(imageView);
                     imageView = this.tagImage;
                     if(imageView != null) {
                        imageView.setImageResource(R.drawable.icon_achievement_index);
                        HorizontalBarChart chart = this.barChart;
                        if(chart != null) {
                           // With more than 60 visible entries the library stops drawing value
                           // labels; renderData also turns value drawing off on its only data set,
                           // so the bars carry no number labels.
                           chart.setMaxVisibleValueCount(60);
                           chart = this.barChart;
                           if(chart != null) {
                              // The chart shows this text, in the app color, before the first
                              // response arrives and after renderData clears the chart for an
                              // empty item list.
                              chart.setNoDataText("\u6682\u65e0\u6570\u636e");
                              chart = this.barChart;
                              if(chart != null) {
                                 chart.setNoDataTextColor(this.getResources().getColor(R.color.app_color));
                                 chart = this.barChart;
                                 if(chart != null) {
                                    // Double-tap zoom is off while touch stays on, so a tap can
                                    // select a bar; renderData attaches the selection listener
                                    // that reacts to it.
                                    chart.setDoubleTapToZoomEnabled(false);
                                    chart = this.barChart;
                                    if(chart != null) {
                                       chart.setTouchEnabled(true);
                                       chart = this.barChart;
                                       if(chart != null) {
                                          chart.setDrawGridBackground(false);
                                          chart = this.barChart;
                                          if(chart != null) {
                                             // Each bar gets a full-length shadow behind it,
                                             // colored app_bg_gray by renderData, so the unfilled
                                             // part of each row stays visible.
                                             chart.setDrawBarShadow(true);
                                             chart = this.barChart;
                                             if(chart != null) {
                                                // Legend and description are off; the single data
                                                // set built in renderData has an empty label anyway.
                                                ComponentBase component = chart.getLegend();
                                                component.setEnabled(false);
                                                chart = this.barChart;
                                                if(chart != null) {
                                                   component = chart.getDescription();
                                                   component.setEnabled(false);
                                                   chart = this.barChart;
                                                   if(chart != null) {
                                                      chart.setPinchZoom(false);
                                                      chart = this.barChart;
                                                      if(chart != null) {
                                                         chart.setDrawGridBackground(false);
                                                         chart = this.barChart;
                                                         if(chart != null) {
                                                            // In a horizontal bar chart the X axis runs
                                                            // vertically, and BOTTOM puts its labels on the left
                                                            // of the bars; the label text comes from
                                                            // AgentAchievementXAxisFormatter, which is set in
                                                            // renderData.
                                                            XAxis xAxis = chart.getXAxis();
                                                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                                            xAxis.setDrawGridLines(false);
                                                            xAxis.setDrawAxisLine(false);
                                                            xAxis.setTextSize(9.0F);
                                                            xAxis.setTextColor(this.getResources().getColor(R.color.text_color_2));
                                                            chart = this.barChart;
                                                            if(chart != null) {
                                                               // The left value axis, drawn along the top in a
                                                               // horizontal chart, is hidden, which leaves the
                                                               // right axis along the bottom as the only amount
                                                               // scale.
                                                               ComponentBase axisLeft = chart.getAxisLeft();
                                                               axisLeft.setEnabled(false);
                                                               chart = this.barChart;
                                                               if(chart != null) {
                                                                  // With grid lines and the axis line off, amounts
                                                                  // appear only as tick labels, which renderData
                                                                  // formats with TenThousandAxisFormatter.
                                                                  YAxis axisRight = chart.getAxisRight();
                                                                  axisRight.setDrawGridLines(false);
                                                                  axisRight.setDrawAxisLine(false);
                                                                  axisRight.setTextSize(9.0F);
                                                                  axisRight.setTextColor(this.getResources().getColor(R.color.text_color_2));
                                                               } else {
                                                                  Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                                               }
                                                            } else {
                                                               Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                                            }
                                                         } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                                         }
                                                      } else {
                                                         Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                                      }
                                                   } else {
                                                      Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                                   }
                                                } else {
                                                   Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                                }
                                             } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                             }
                                          } else {
                                             Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                          }
                                       } else {
                                          Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                       }
                                    } else {
                                       Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                    }
                                 } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                 }
                              } else {
                                 Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                              }
                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                           }
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("im_tag");
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("im_question");
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("tv_name");
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("tv_tag3");
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("tv_tag2");
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tv_tag1");
      }
   }

   /**
    * Makes the progress bar visible and sends the achievement request from BaseFragment's shared
    * API object; an AgentAchievementCallback built with this fragment receives the result. Nothing
    * here hides the progress bar or calls renderData directly. A null progress field throws before
    * any request goes out.
    */
   public final void loadData() {
      ProgressBar progress = this.progressBar;
      if(progress != null) {
         ViewUtils.show(progress);
         this.request(BaseFragment.Companion.getApi().getAgentAchievement(), new AgentAchievementCallback(this));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("progress");
      }
   }

   /**
    * Fills the texts in a fixed chain and finishes with the chart. The order is: day, seven-day
    * and month amounts through formatAmount, the average through formatDecimal, the level text,
    * then the first item's time and amount. The first unbound view throws, leaving that view and
    * all later ones with their previous content. Every call starts the chart from clear(), so a
    * second response replaces the bars rather than adding to them.
    */
   private final void renderData(AgentAchievementData data) {
      TextView textView = this.value1Text;
      if(textView != null) {
         textView.setText(AppUtils.Companion.formatAmount(data.getDayAchievement()));
         textView = this.value2Text;
         if(textView != null) {
            textView.setText(AppUtils.Companion.formatAmount(data.getLastSevenDaysAchievement()));
            textView = this.value3Text;
            if(textView != null) {
               textView.setText(AppUtils.Companion.formatAmount(data.getMonthAchievement()));
               textView = this.averageText;
               if(textView != null) {
                  // A fixed prefix and suffix go around the average; unlike the three totals
                  // above, it goes through formatDecimal, not formatAmount.
                  textView.setText("\u5e73\u5747\u503c\uff1a" + AppUtils.Companion.formatDecimal(data.getAverageAchievement()) + "\u5143");
                  textView = this.levelText;
                  if(textView != null) {
                     // The level text is the highest agent level's own text followed by a fixed
                     // suffix.
                     textView.setText(data.getHighestAgentLevel().getText() + "\u4e1a\u7ee9");
                     textView = this.timeText;
                     if(textView != null) {
                        // Time and amount are taken from an item, so they need a non-empty list
                        if(!data.getAgentAchievementItems().isEmpty()) {
                           // The first item is also the bar highlighted at x = 0 below, so when
                           // rendering ends the texts and the selected bar describe the same item.
                           textView.setText(kotlin.collections.CollectionsKt.first(data.getAgentAchievementItems()).getItemTime());
                        }
                        textView = this.numText;
                        if(textView != null) {
                           if(!data.getAgentAchievementItems().isEmpty()) {
                              // The text uses formatNumber on the item's total, while its bar
                              // below uses the same value cast to float.
                              textView.setText(AppUtils.Companion.formatNumber(kotlin.collections.CollectionsKt.first(data.getAgentAchievementItems()).getTotalAmount()) + "\u5143");
                           }
                           // With items, the chart is rebuilt from scratch. With an empty list,
                           // control goes to chart.f() below, and that path also clears the time
                           // and amount texts.
                           if(!data.getAgentAchievementItems().isEmpty()) {
                              HorizontalBarChart chart = this.barChart;
                              if(chart != null) {
                                 // Drops the data and highlights of the previous render, so
                                 // neither bars nor selection carry over.
                                 chart.clear();
                                 ArrayList<BarEntry> entries = new ArrayList<>();
                                 int index = 0;
                                 Iterator iterator = data.getAgentAchievementItems().iterator();

                                 // One bar per item in list order, with x its position and y its
                                 // total: totals 1200, 0 and 350 give entries (0, 1200), (1, 0)
                                 // and (2, 350), and a zero total still takes a slot with an empty
                                 // bar.
                                 while(iterator.hasNext()) {
                                    Object next = iterator.next();
                                    AgentAchievementItems item = (AgentAchievementItems)next;
                                    entries.add(new BarEntry(index, (float)item.getTotalAmount()));
                                    ++index;
                                 }

                                 // Value labels are off; highlighting is on so the bar selected
                                 // below, or by a tap, is drawn highlighted.
                                 BarDataSet dataSet = new BarDataSet(entries, "");
                                 dataSet.setDrawValues(false);
                                 dataSet.setHighlightEnabled(true);
                                 dataSet.setColor(this.getResources().getColor(R.color.app_color));
                                 dataSet.setBarShadowColor(this.getResources().getColor(R.color.app_bg_gray));
                                 chart = this.barChart;
                                 if(chart != null) {
                                    // A new formatter is created on each render because it holds
                                    // this response's data, whose item list shares its indices
                                    // with the bar x values.
                                    chart.getXAxis().setValueFormatter(new AgentAchievementXAxisFormatter(data));
                                    chart = this.barChart;
                                    if(chart != null) {
                                       // TenThousandAxisFormatter is one shared instance, unlike
                                       // the per-response X formatter above.
                                       chart.getAxisRight().setValueFormatter(TenThousandAxisFormatter.instance);
                                       ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                                       dataSets.add(dataSet);
                                       AxisBase axis = this.barChart.getAxisRight();
                                       // A bar data set depends on the left axis by default, so
                                       // that hidden axis decides where bars start; the right axis
                                       // gets the same minimum so its labels match. Starting at 0
                                       // keeps lengths proportional, e.g. totals 200 and 400 draw
                                       // bars in a 1:2 ratio.
                                       axis.setAxisMinimum(0.0F);
                                       axis = this.barChart.getAxisLeft();
                                       axis.setAxisMinimum(0.0F);
                                       chart = this.barChart;
                                       if(chart != null) {
                                          // setData must come before the getData call below, which
                                          // reads this BarData back to set the bar width.
                                          chart.setData(new BarData(dataSets));
                                          chart = this.barChart;
                                          if(chart != null) {
                                             BarData barData = (BarData)chart.getData();
                                             // Bars sit one x unit apart, so a width of 0.6 leaves
                                             // a 0.4 gap: the bar at x = 1 covers 0.7 to 1.3.
                                             barData.setBarWidth(0.6F);
                                             chart = this.barChart;
                                             if(chart != null) {
                                                // Selects x = 0 in data set 0, the first item's bar,
                                                // matching the time and amount written above.
                                                chart.highlightValue(kotlin.collections.CollectionsKt.first(entries).getX(), 0);
                                                chart = this.barChart;
                                                if(chart != null) {
                                                   // A new listener per render carries the current
                                                   // response's data alongside the fragment.
                                                   chart.setOnChartValueSelectedListener(new AgentAchievementChartSelectListener(this, data));
                                                   chart = this.barChart;
                                                   if(chart != null) {
                                                      // Animates the bars in on both axes over 1000 ms
                                                      // each.
                                                      chart.animateXY(1000, 1000);
                                                      // Returning here keeps the empty-list reset below
                                                      // from running after a rebuild.
                                                      return;
                                                   }

                                                   Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                                   return;
                                                }

                                                Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                                return;
                                             }

                                             Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                             return;
                                          }

                                          Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                          return;
                                       }

                                       Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                       return;
                                    }

                                    Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                    return;
                                 }

                                 Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                                 return;
                              }

                              Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                              return;
                           }

                           this.timeText.setText("");
                           textView.setText("");
                           // After clear() the chart has no data and shows the no-data text set in
                           // initViews.
                           HorizontalBarChart chart = this.barChart;
                           if(chart != null) {
                              chart.clear();
                              return;
                           }

                           Intrinsics.throwUninitializedPropertyAccessException("horizontalBarChart");
                           return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("tv_num");
                        return;
                     }

                     Intrinsics.throwUninitializedPropertyAccessException("tv_time");
                     return;
                  }

                  Intrinsics.throwUninitializedPropertyAccessException("tv_agentlevel");
                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("tv_averageamount");
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("tv_value3");
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("tv_value2");
         return;
      }

      Intrinsics.throwUninitializedPropertyAccessException("tv_value1");
   }

   /**
    * Opens BaseWebview from the host activity. The URL is the configured base URL followed
    * directly by the timeRange, token and userId parameters. No separator is added, so the base
    * has to end in '?' or '&' already: a base ending in '?', with timeRange T and user id 42,
    * becomes base + "timeRange=T&token=" + token + "&userId=42". When the system config or the
    * user is missing, string concatenation writes the text null in its place.
    */
   private final void openAchievementWeb(String timeRange) {
      IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
      Activity fatherActivity = this.activity;
      SystemCofig config = AppUtils.Companion.getSystemConfig();
      String url;
      if(config != null) {
         url = config.getSupplierAgentAchvUrl();
      } else {
         url = null;
      }

      User user = AppUtils.Companion.getUser();
      String userId;
      if(user != null) {
         userId = String.valueOf(user.getUserId());
      } else {
         userId = null;
      }

      navigator.startActivityWithValue(fatherActivity, url + "timeRange=" + timeRange + "&token=" + AppUtils.Companion.getToken() + "&userId=" + userId, BaseWebview.class);
   }

   /**
    * Inflates the layout without a parent, so the returned root is not attached to container here.
    */
   @Override
   public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragement_agentachievement_layout, (ViewGroup)null);
      return view;
   }

   // Accessors used by the listener classes of this package
   public static final void renderDataFor(AgentAchievementFragment fragment, AgentAchievementData data) {
      fragment.renderData(data);
   }

   public static final void openAchievementWebFor(AgentAchievementFragment fragment, String timeRange) {
      fragment.openAchievementWeb(timeRange);
   }

   /**
    * The throw call always throws, so the throw null after it is never reached and only satisfies
    * the return type; getNumText and getTimeText below follow the same pattern.
    */
   public static final ProgressBar getProgress(AgentAchievementFragment fragment) {
      ProgressBar progress = fragment.progressBar;
      if(progress != null) {
         return progress;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("progress");
         throw null;
      }
   }

   public static final TextView getNumText(AgentAchievementFragment fragment) {
      TextView textView = fragment.numText;
      if(textView != null) {
         return textView;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tv_num");
         throw null;
      }
   }

   public static final TextView getTimeText(AgentAchievementFragment fragment) {
      TextView textView = fragment.timeText;
      if(textView != null) {
         return textView;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tv_time");
         throw null;
      }
   }

   /**
    * cache3 may be null, so it is cleared only when present; clearing keeps the map object itself.
    */
   @Override
   public void clearCache() {
      if(this.cache3 != null) {
         this.cache3.clear();
      }

   }

   /**
    * The cache is cleared after the base class handles view destruction, so each new view of this
    * fragment starts with an empty cache.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearCache();
   }
}
