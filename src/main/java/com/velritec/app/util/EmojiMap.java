/*
 * A static table, filled once when the class loads, maps each :code: text to a drawable resource
 * ID. EmotionSpanner looks codes up through getEmojiResId. The 28 codes map in order to emo_001
 * through emo_028.
 */
package com.velritec.app.util;

import com.velritec.app.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

// 每个表情资源均分配一个表情代码，使得根据聊天文本找到其中的表情文本，就可以以ImageSpan的方式匹配到代码中的表情图片
public class EmojiMap implements Serializable{
     /**
      * Keys include both colons. A key also only matches text when it fits EmotionSpanner's
      * pattern, which is a colon, then letters, digits or underscores, then another colon. A key
      * containing a hyphen, for example, would never be found.
      */
     public static Map<String,Integer> emojiMap=new HashMap<String, Integer>();
     static {
	 	 	emojiMap.put(":smile:",R.drawable.emo_001);
	 	 	emojiMap.put(":blush:",R.drawable.emo_002);
	 	 	emojiMap.put(":smiley:",R.drawable.emo_003);
	 	 	emojiMap.put(":relaxed:",R.drawable.emo_004);
	 	 	emojiMap.put(":wink:",R.drawable.emo_005);
	 	 	emojiMap.put(":heart_eyes:",R.drawable.emo_006);
	 	 	emojiMap.put(":kissing_heart:",R.drawable.emo_007);
	 	 	emojiMap.put(":kissing_closed_eyes:",R.drawable.emo_008);
	 	 	emojiMap.put(":flushed:",R.drawable.emo_009);
	 	 	emojiMap.put(":satisfied:",R.drawable.emo_010);
	 	 	emojiMap.put(":grin:",R.drawable.emo_011);
	 	 	emojiMap.put(":wink2:",R.drawable.emo_012);
	 	 	emojiMap.put(":stuck_out_tongue_closed_eyes:",R.drawable.emo_013);
	 	 	emojiMap.put(":unamused:",R.drawable.emo_014);
	 	 	emojiMap.put(":smirk:",R.drawable.emo_015);
	 	 	emojiMap.put(":sweat:",R.drawable.emo_016);
	 	 	emojiMap.put(":pensive:",R.drawable.emo_017);
	 	 	emojiMap.put(":disappointed:",R.drawable.emo_018);
	 	 	emojiMap.put(":confounded:",R.drawable.emo_019);
	 	 	emojiMap.put(":relieved:",R.drawable.emo_020);
	 	 	emojiMap.put(":cold_sweat:",R.drawable.emo_021);
	 	 	emojiMap.put(":fearful:",R.drawable.emo_022);
	 	 	emojiMap.put(":persevere:",R.drawable.emo_023);
	 	 	emojiMap.put(":cry:",R.drawable.emo_024);
	 	 	emojiMap.put(":sob:",R.drawable.emo_025);
	 	 	emojiMap.put(":joy:",R.drawable.emo_026);
	 	 	emojiMap.put(":astonished:",R.drawable.emo_027);
	 	 	emojiMap.put(":scream:",R.drawable.emo_028);
     }
     /**
 	 * 根据表情代码（如 :smile:）获取drawable的id，找不到时返回 -1
 	 */
 	public static int getEmojiResId(String key) {
 		// For example, ":joy:" returns emo_026 and ":unknown:" returns -1. A null key is absent
 		// from the map, so it also returns -1.
 		Integer emojiResId = emojiMap.get(key);
 		if (emojiResId == null) {
 			return -1;
 		} else {
 			return emojiResId;
 		}
 	}
}
