/*
 * Handles an incoming chat-message broadcast by loading the message and reading its text body,
 * then routing it. Group messages look up the group's display name in a cached map keyed by group
 * id. If the group's chat is open, only a CurrentMsgEvent is posted; otherwise a notification is
 * shown, the device vibrates and the event is posted. If the map is missing or lacks the group,
 * the group list is fetched and cached first. Other messages are split on "_": prefix "1" is a
 * system notice, and prefix "2" carries a message id that is fetched by HTTP after the sender's
 * nickname and photo are resolved.
 */
package com.velritec.app.push;

import de.greenrobot.event.EventBus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.Logger;
import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.velritec.app.MbbApplication;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.utils.ChatUserCache;
import com.velritec.app.utils.DataCache;
import com.velritec.app.utils.NotificationHelper;
import com.velritec.app.utils.VibrateManager;
import com.velritec.app.datamodel.msg.ChatBean;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.msg.ChatUserBean;
import com.velritec.app.datamodel.msg.CurrentEvent;
import com.velritec.app.datamodel.msg.CurrentMsgEvent;
import com.velritec.app.datamodel.msg.GroupInfo;
import com.velritec.app.datamodel.msg.GroupReceiver;
import com.velritec.app.datamodel.msg.MsgContent;
import com.velritec.app.datamodel.msg.NOgroupinfo;
import com.velritec.app.datamodel.msg.NewNotifycationEvent;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.HttpCallback;
import com.velritec.app.http.HttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新消息广播接收者
 */
public class NewMessageBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, Intent intent) {
		// Stops an ordered broadcast from reaching lower-priority receivers, so this receiver
		// consumes the message even on the early returns below.
		abortBroadcast();
		String messgesid = intent.getStringExtra("msgid");
		String from = intent.getStringExtra("from");
		// The "msgid" extra is looked up in the chat manager's local store; "from" is kept as the
		// sender id for the private-chat path.
		EMMessage message = EMChatManager.getInstance().getMessage(messgesid);
		TextMessageBody textMessageBody;
		// If the lookup yields null or the body is not a TextMessageBody, the resulting exception
		// is caught and the broadcast is dropped without any notification.
		try {
			textMessageBody = (TextMessageBody)message.getBody();
		}catch (Exception e){
			return;
		}
		Logger.d(textMessageBody.getMessage());

		String content = textMessageBody.getMessage();
		// Content rejected by isValidMessage is ignored before any group or private routing.
		if(!NotificationHelper.Companion.isValidMessage(content)){
			return;
		}
		EMMessage.ChatType chatType = message.getChatType();//获取消息类型
		
		if(chatType == EMMessage.ChatType.GroupChat){

		    //处理群BEAN类
			GroupReceiver mgroupreceiver = NotificationHelper.Companion.fromJson(content, GroupReceiver.class);
			// For group messages the recipient is the group id, which is the key used in the
			// cached map built by onGroupsLoaded.
			String groupName = message.getTo();

			GroupInfo info = (GroupInfo) DataCache.load(GroupInfo.class);
			if(info != null ){
				Map<String,String> mp = info.getMaps();
				// A hit here uses the cached name directly and avoids a server round trip.
				if(mp.get(groupName)!=null){
					// When the open chat is this group, no notification or vibration happens; the
					// open screen only receives the event.
					if(MbbApplication.Companion.getInstance().getCurrentChat() !=null && MbbApplication.Companion.getInstance().getCurrentChat().equals(groupName)){
						//当前显示
						EventBus.getDefault().post(
								new CurrentMsgEvent(mgroupreceiver,message.getFrom(),groupName,mp.get(groupName)+""));
						Logger.d("处理当前页面群聊聊天");
                    //当前没有显示
                    }else{
						//当开启约束时：对消息提醒的约束
						boolean hasConatraint = true;

						// Per-group notification setting; with no saved entry the flag stays true
						// on this path.
						NOgroupinfo noobj = (NOgroupinfo) DataCache.loadByKey(groupName,NOgroupinfo.class);
						if(noobj == null){
							hasConatraint = true;
						}else{
							hasConatraint = noobj.isShow();
						}
                        // Title example: group name "Team" with 3 unread messages gives
                        // "Team有3条新的群组消息". Types other than IMG, TEXT and VOICE get no
                        // notification but still vibrate and post the event.
                        if(mgroupreceiver.getType().equals("IMG")){
							NotificationHelper.Companion.showNotification(mp.get(groupName)+"有"+
									EMChatManager.getInstance().getConversation(groupName).getUnreadMsgCount()
									+"条新的群组消息","[图片]",getMainActivityIntent(context),
									hasConatraint,274);
						}else if(mgroupreceiver.getType().equals("TEXT")){
							NotificationHelper.Companion.showNotification(mp.get(groupName)+"有"+
									EMChatManager.getInstance().getConversation(groupName).getUnreadMsgCount()+
									"条新的群组消息",mgroupreceiver.getContent(),getMainActivityIntent(context),
									hasConatraint,274);
						}else if(mgroupreceiver.getType().equals("VOICE")){
							NotificationHelper.Companion.showNotification(mp.get(groupName)+"有"+
									EMChatManager.getInstance().getConversation(groupName).getUnreadMsgCount()+
									"条新的群组消息","语音",getMainActivityIntent(context),
									hasConatraint,274);
						}
						VibrateManager.getInstance().vibrate(1000,true);
						EventBus.getDefault().post(
								new CurrentMsgEvent(mgroupreceiver,message.getFrom(),groupName,mp.get(groupName)+""));
                    }
				}else{
					// The group id is absent from the cached map, so the list is refreshed from
					// the server before notifying.
					notifyGroupMessage(context,groupName,mgroupreceiver,message.getFrom());
				}
			}else{
				notifyGroupMessage(context,groupName,mgroupreceiver,message.getFrom());
			}
		}else{
				// Example: "2_abc123" splits into ["2","abc123"], and "abc123" is the message id
				// fetched in notifyPrivateMessage. "1_..." is a notice. Any other prefix, or a
				// bare "2" with no id, is ignored.
				String[] typecontent = content.split("_");
			    if(typecontent[0].equals("1")){
					NotificationHelper.Companion.handleNewMessage(context);
					Logger.d("收到新通知：-----------------通知");
					// Notice notifications always pass true and use id 273, distinct from 272 for
					// private and 274 for group messages.
					NotificationHelper.Companion.showNotification("通知消息", "您有新的通知消息", getMainActivityIntent(context),true, 273);
					EventBus.getDefault().post(new NewNotifycationEvent());
					VibrateManager.getInstance().vibrate(2000,true);
				}else if(typecontent[0].equals("2") && typecontent.length > 1){
					Logger.d("收到新信息：-----------------聊天");
					// A cache hit skips the user-info request; a miss falls through to the HTTP
					// lookup below.
					ChatGroupUser chatuserbean = ChatUserCache.getInstance().getUser(from);
					if(chatuserbean != null){
				    notifyPrivateMessage(from,chatuserbean.getUserNickname(),typecontent[1],chatuserbean.getPhoto(),context);
				    }else{
						HttpClient.getInstance().request(HttpClient.getInstance().getApi().getUserInfo(from), new HttpCallback<BaseRequset<ChatUserBean>>() {
							@Override
							public void onResult(BaseRequset<ChatUserBean> uesrbean, int code) {
								// On a failed or null response the message is dropped silently. On
								// success the profile is written to the cache after the message
								// fetch is started.
								if(uesrbean!=null && uesrbean.isOks()){
									notifyPrivateMessage(from,uesrbean.getData().getNickname(),typecontent[1],
											uesrbean.getData().getPhoto(),context);
									ChatUserCache.getInstance().saveUser(uesrbean.getData().getCellphone(),
											uesrbean.getData().getPhoto(),uesrbean.getData().getNickname());
								}
							}
						});


					}
                }
		}
	}

	// 从服务器获取群组列表，缓存群名后处理群消息
	private void notifyGroupMessage(final Context context, final String groupname,final GroupReceiver mgroupreceiver,final String from){
		// Runs asynchronously, so the notification appears only after the server replies. onError
		// is empty, so a failed fetch drops the message.
		EMGroupManager.getInstance().asyncGetGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {
			@Override
			public void onSuccess(List<EMGroup> value) {
				onGroupsLoaded(value);
			}

			// A plain method of the anonymous callback, not an override, called from onSuccess. It
			// rebuilds the whole id-to-name map and replaces the cached GroupInfo, so later
			// messages take the cached path in onReceive.
			public void onGroupsLoaded(List<EMGroup> list) {
				Map<String,String> map = new HashMap<>();
				for (EMGroup g : list) {
					map.put(g.getGroupId(), g.getGroupName());
				}
				GroupInfo ginfo = new GroupInfo();
				ginfo.setMaps(map);
				DataCache.save(ginfo);

				// The open-chat check compares group ids. The posted name comes from the fresh map
				// and is null if the server list lacks the group.
				if(MbbApplication.Companion.getInstance().getCurrentChat() !=null && MbbApplication.Companion.getInstance().getCurrentChat().equals(groupname)){
					//当前显示
					EventBus.getDefault().post(
							new CurrentMsgEvent(mgroupreceiver,from,groupname, map.get(groupname)));
					Logger.d("处理当前页面群聊聊天");
				}else{
						// If the server list still lacks the group id, nothing else happens for
						// this message.
						if(map.get(groupname) != null){

							//开启震动(先判断本地约束)
							boolean hasConatraint = false;

							// Here the flag starts false and stays false when no per-group entry
							// is saved.
							NOgroupinfo noobj = (NOgroupinfo) DataCache.loadByKey(groupname,NOgroupinfo.class);
							if(noobj == null){
								hasConatraint = false;
							}else{
								hasConatraint = noobj.isShow();
							}


							// Vibrates before the notification, even when the type matches none of
							// the three branches below.
							VibrateManager.getInstance().vibrate(1000,true);
							if(mgroupreceiver.getType().equals("IMG")){
								NotificationHelper.Companion.showNotification(map.get(groupname)+"有"+
												EMChatManager.getInstance().getConversation(groupname).getUnreadMsgCount()
												+"条新的群组消息","[图片]",getMainActivityIntent(context),
										hasConatraint,274);
							}else if(mgroupreceiver.getType().equals("TEXT")){
								NotificationHelper.Companion.showNotification(map.get(groupname)+"有"+
												EMChatManager.getInstance().getConversation(groupname).getUnreadMsgCount()+
												"条新的群组消息",mgroupreceiver.getContent(),getMainActivityIntent(context),
										hasConatraint,274);
							}else if(mgroupreceiver.getType().equals("VOICE")){
								NotificationHelper.Companion.showNotification(map.get(groupname)+"有"+
												EMChatManager.getInstance().getConversation(groupname).getUnreadMsgCount()+
												"条新的群组消息","语音",getMainActivityIntent(context),
										hasConatraint,274);
							}

							EventBus.getDefault().post(
									new CurrentMsgEvent(mgroupreceiver,from,groupname, map.get(groupname)));
						}

				}
			}
			@Override
			public void onError(int i, String s) {
			}
		});
	}

	/**
	 * Every notification built here opens MainActivity when tapped.
	 */
	private Intent getMainActivityIntent(Context context){
		return new Intent(context,MainActivity.class);
	}

	// 按消息id获取私信内容，发布事件，不在当前聊天时弹出通知
	private void notifyPrivateMessage(final String from, final String nickname, String msgId, final String photo, final Context context){
		// msgId is the part after "2_" in the push text; the full message body comes from the
		// server.
		HttpClient.getInstance().request(HttpClient.getInstance().getApi().getChatMessage(msgId), new HttpCallback<BaseRequset<ChatBean>>() {
			@Override
			public void onResult(BaseRequset<ChatBean> chatbean, int code) {
				// A null or failed response ends handling with no event, notification or
				// vibration.
				if(chatbean!=null && chatbean.isOk()){
					NotificationHelper.Companion.handleNewMessage(context);
					// Preview text by type: IMG becomes "[图片]", VOICE "语音", TEXT the raw content,
					// and RICH_TEXT the title parsed from JSON content prefixed with "[链接]". Other
					// types post no event.
					if(chatbean.getData().getMsgType().equals("IMG")){
						EventBus.getDefault().post(new CurrentEvent("[图片]",from,nickname,false,photo,chatbean.getData()));
					}else if(chatbean.getData().getMsgType().equals("TEXT")){
						EventBus.getDefault().post(new CurrentEvent(chatbean.getData().getMsgContent(),from,nickname,false,photo,chatbean.getData()));
					}else if(chatbean.getData().getMsgType().equals("VOICE")){
						EventBus.getDefault().post(new CurrentEvent("语音",from,nickname,false,photo,chatbean.getData()));
					}else if(chatbean.getData().getMsgType().equals("RICH_TEXT")){
						MsgContent msgContent = NotificationHelper.Companion.fromJson(chatbean.getData().getMsgContent(), MsgContent.class);
						EventBus.getDefault().post(new CurrentEvent("[链接]"+msgContent.getTitle(),from,nickname,false,photo,
								chatbean.getData()));
					}
					// Suppression compares the open chat with the nickname, not the sender id.
					// Example: nickname "N" with 2 unread in the sender's conversation gives the
					// title "N给您发了2条消息".
					if(MbbApplication.Companion.getInstance().getCurrentChat() == null || !MbbApplication.Companion.getInstance().getCurrentChat().equals(nickname)){
						if(chatbean.getData().getMsgType().equals("IMG")){
							NotificationHelper.Companion.showNotification(nickname+"给您发了"+
									EMChatManager.getInstance().getConversation(from).getUnreadMsgCount()+
									"条消息","[图片]",getMainActivityIntent(context),
									true,272);
						}else if(chatbean.getData().getMsgType().equals("TEXT")){
							NotificationHelper.Companion.showNotification(nickname+"给您发了"+
									EMChatManager.getInstance().getConversation(from).getUnreadMsgCount()+
									"条消息",chatbean.getData().getMsgContent(),getMainActivityIntent(context),
									true,272);
						}else if(chatbean.getData().getMsgType().equals("VOICE")){
							NotificationHelper.Companion.showNotification(nickname+"给您发了"+
									EMChatManager.getInstance().getConversation(from).getUnreadMsgCount()+
									"条消息","语音",getMainActivityIntent(context),
									true,272);
						}else if(chatbean.getData().getMsgType().equals("RICH_TEXT")){
							MsgContent msgContent = NotificationHelper.Companion.fromJson(chatbean.getData().getMsgContent(), MsgContent.class);
							NotificationHelper.Companion.showNotification(nickname+"给您发了"+
									EMChatManager.getInstance().getConversation(from).getUnreadMsgCount()+
									"条消息","[链接]"+msgContent.getTitle(),getMainActivityIntent(context),
									true,272);
						}
						// Vibration happens only when the chat is not open, while the event above
						// is posted either way.
						VibrateManager.getInstance().vibrate(1000,true);
					}
				}
			}
		});
	}

}
