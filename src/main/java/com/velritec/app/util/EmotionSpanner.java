/*
 * Turns chat text into styled text. Each :code: found in the source whose code is in EmojiMap
 * becomes an ImageSpan showing that emoji. The image is a square scaled to the TextView's text
 * size plus 5 px. Unknown codes stay as plain text, and the caller must set the result on the
 * view.
 */
package com.velritec.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 根据已聊天文本里面的表情文本(如 :smile:)，找到对应的表情图片，再以 ImageSpan 的方式添加到文本
public class EmotionSpanner {

    public static SpannableString buildEmotionText(Context context, TextView text, String source) {
        SpannableString spannableString = new SpannableString(source);
        Resources res = context.getResources();
        // Matches a colon, one or more letters, digits or underscores, then a colon. In "hi
        // :smile: :x-y:" only ":smile:" matches.
        String regexEmotion = "(\\:[\\w]+\\:)";
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        // Spans do not change the characters, so match offsets stay valid while spans are added.
        Matcher matcherEmotion = patternEmotion.matcher(spannableString);
        while (matcherEmotion.find()) {
            // 获取匹配到的表情代号
            String key = matcherEmotion.group();
            // 起始位置
            int start = matcherEmotion.start();
            // 根据代码获取到表情的资源Id
            Integer imageId = EmojiMap.getEmojiResId(key);
            // -1 means the code is not in EmojiMap, and its text is left as typed.
            if (imageId != null && imageId != -1) {
                // For example, a text size of 42 px gives a 47 by 47 px image.
                int size = (int) text.getTextSize() + 5;
                Bitmap bitmap = BitmapFactory.decodeResource(res, imageId);
                // 使用 ImageSpan 把匹配到的表情代号替换为按字号缩放的表情图片
                Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                ImageSpan span = new ImageSpan(context, scaleBitmap);
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the image span.
                spannableString.setSpan(span, start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
