/*
 * Runnable that polls a push endpoint and rebroadcasts each usable message as an Intent through
 * the owning service. It reads a push switch and the last seen message id from preferences, each
 * access under PrefsLocks.lock. It then builds a GET URL from PushConstants.baseUrl and AppInfo
 * fields and parses the reply as a JSON array, sending a broadcast per valid entry. Last, it
 * stores the highest id seen, which the next run sends as lastid.
 */
package com.belvilio.mmutils.push;

import android.content.Intent;
import android.text.TextUtils;

import com.belvilio.mmutils.AppInfo;
import com.belvilio.mmutils.Logger;
import com.belvilio.mmutils.NetUtils;
import com.belvilio.mmutils.prefs.PrefsEditor;
import com.belvilio.mmutils.prefs.PrefsLocks;

import org.json.JSONArray;
import org.json.JSONObject;

final class PushFetcher implements Runnable {

    /**
     * Owning service, used here only to send the broadcasts.
     */
    final PushService service;

    PushFetcher(PushService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        String flag = "";
        // 读取推送开关
        PrefsEditor prefsEditor = null;
        synchronized (PrefsLocks.lock) {
            // Every preference access opens a new editor inside PrefsLocks.lock and commits it, so
            // these reads and the final write don't interleave with other code holding the same
            // lock.
            prefsEditor = new PrefsEditor(AppInfo.getContext(), true);
            flag = prefsEditor.get("Is_Push_Open");
            prefsEditor.commit();
        }
        // An unset switch counts as on; any value other than a case-insensitive YES, such as NO,
        // skips the whole fetch and leaves the stored id untouched.
        boolean canFetch = TextUtils.isEmpty(flag) || flag.equalsIgnoreCase("YES");
        if (canFetch) {
            Logger.log("请求推送");
            // 获取上次接收推送的id
            String lastId = "";
            synchronized (PrefsLocks.lock) {
                prefsEditor = new PrefsEditor(AppInfo.getContext(), true);
                lastId = prefsEditor.get("KEY_SP_Push_lastid");
                prefsEditor.commit();
            }
            // A missing stored id becomes "0", so the request sends lastid=0 and the
            // Integer.valueOf below gets a number to parse.
            if (TextUtils.isEmpty(lastId)) {
                lastId = "0";
            }
            // 拼接请求地址
            StringBuilder builder = new StringBuilder();
            // Every parameter is joined with a leading &, which fits only if baseUrl already
            // contains the start of a query string.
            builder.append(PushConstants.baseUrl);
            builder.append("&sku=");
            builder.append(AppInfo.sku);
            builder.append("&version=");
            builder.append(AppInfo.version);
            builder.append("&lastid=");
            builder.append(lastId);
            builder.append("&deviceid=");
            builder.append(AppInfo.deviceId);
            builder.append("&mac=");
            builder.append(AppInfo.mac);
            String url = builder.toString();
            Logger.log(url);
            // 请求推送数据列表
            String substanceText = NetUtils.httpGet(url);
            Logger.log("" + substanceText);
            // 上次的最大id
            int tempLastId = Integer.valueOf(lastId);
            // 解析数据
            try {
                // Any exception in this block, such as a reply that is not a JSON array or a
                // non-numeric entry id, is swallowed by the empty catch; the id write after it
                // still runs with the maximum reached so far.
                JSONArray array = new JSONArray(substanceText);
                if (array.length() > 0) {
                    JSONObject obj = null;
                    String id = "";
                    String action_type = "";
                    // 保存当前id
                    int currentId = 0;
                    // 遍历json数组，取出当前活动和消息的URL和ID
                    for (int i = 0; i < array.length(); i++) {
                        obj = array.getJSONObject(i);
                        // An entry that is not an object makes getJSONObject throw, which abandons
                        // the remaining entries.
                        if (obj == null) {
                            continue;
                        }
                        id = obj.isNull("id") ? "" : obj.getString("id");
                        action_type = obj.isNull("action_type") ? "" : obj
                            .getString("action_type");
                        // Entries missing id or action_type are skipped and do not count toward
                        // the maximum id.
                        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(action_type)) {
                            continue;
                        }
                        // 记录当前最大ID
                        currentId = Integer.valueOf(id);
                        // Keeps the running maximum: with stored id 5 and entries 7 then 6,
                        // tempLastId goes 5 to 7 and stays 7.
                        tempLastId = tempLastId > currentId ? tempLastId : currentId;
                        // 定义消息相关参数
                        String message = "";
                        String issueID = "";
                        String title = "";
                        String json_url = "";
                        // Type 1 carries plain text in message; type 2 carries a nested JSON
                        // string whose title also becomes message; any other type is broadcast
                        // with empty text fields.
                        if (action_type.equals("1")) {
                            message = obj.isNull("message") ? "" : obj
                                .getString("message");
                        } else if (action_type.equals("2")) {
                            // The nested string is parsed a second time, so malformed JSON here
                            // throws and ends the loop.
                            JSONObject msgObj = obj.isNull("message") ? null : new JSONObject(obj
                                .getString("message"));
                            if (msgObj != null) {
                                issueID = msgObj.isNull("issueID") ? "" : msgObj
                                    .getString("issueID");
                                title = msgObj.isNull("title") ? "" : msgObj.getString("title");
                                json_url = msgObj.isNull("json_url") ? "" : msgObj
                                    .getString("json_url");
                                message = title;
                            }
                        }
                        // 广播信息
                        Intent pushIntent = new Intent(PushConstants.ACTION_PUSH);
                        pushIntent.putExtra("id", id);
                        pushIntent.putExtra("action_type", action_type);
                        pushIntent.putExtra("message", message);
                        pushIntent.putExtra("issueID", issueID);
                        pushIntent.putExtra("title", title);
                        pushIntent.putExtra("json_url", json_url);
                        // Type 2 entries are broadcast only when PushConstants.flagA differs from
                        // flagB, and every other type always is; either way the id has already
                        // counted toward the maximum.
                        boolean broadcast = action_type.equals("2") ? PushConstants.flagA != PushConstants.flagB
                            : true;
                        if (broadcast) {
                            service.sendBroadcast(pushIntent);
                        }
                    }
                }
            } catch (Exception e) {
            }
            // 存储当前id
            synchronized (PrefsLocks.lock) {
                // Runs whenever the switch allowed the fetch, even if the request or parsing
                // failed, in which case the prior id, or 0 if none was stored, is written back.
                prefsEditor = new PrefsEditor(AppInfo.getContext(), false);
                prefsEditor.put("KEY_SP_Push_lastid", tempLastId + "");
                prefsEditor.commit();
            }
        }
    }

}
