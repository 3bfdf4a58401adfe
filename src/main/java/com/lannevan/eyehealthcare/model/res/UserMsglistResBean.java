/*
 * Reply whose data is a BaseListResult of MessageDetailResult, one page of messages.
 */
package com.lannevan.eyehealthcare.model.res;

import com.lannevan.eyehealthcare.data.BaseListResult;
import com.lannevan.eyehealthcare.data.MessageDetailResult;
import com.lannevan.eyehealthcare.model.BaseModel;

/**
 * One page of the user's messages.
 */
public class UserMsglistResBean extends BaseModel {
    private BaseListResult<MessageDetailResult> data;

    public BaseListResult<MessageDetailResult> getData() {
        return data;
    }
}
