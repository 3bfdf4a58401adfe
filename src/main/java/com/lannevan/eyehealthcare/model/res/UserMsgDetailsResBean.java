/*
 * Reply whose data holds a single message as a MessageDetailResult.
 */
package com.lannevan.eyehealthcare.model.res;

import com.lannevan.eyehealthcare.data.MessageDetailResult;
import com.lannevan.eyehealthcare.model.BaseModel;

/**
 * One message in full.
 */
public class UserMsgDetailsResBean extends BaseModel {
    private MessageDetailResult data;

    public MessageDetailResult getData() {
        return data;
    }
}
