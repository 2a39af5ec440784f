/*
 * Message that carries a ResponseMsgId result code from a sender key to a receiver key, with an
 * optional string payload; sender, receiver and message type are passed up to Message.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Messages;

import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;

public class ResponseMessage extends Message{

    public ResponseMsgId responseKey;
    private String responseData;

    public ResponseMessage(String senderKey, String receiverKey, int messageType, ResponseMsgId responseKey) {
        super(senderKey, receiverKey, messageType);
        this.responseKey = responseKey;
        // Without a data argument the payload is set to null explicitly, so anything reading it
        // must handle a missing payload.
        this.responseData = null;
    }

    public ResponseMessage(String senderKey, String receiverKey, int message_type, ResponseMsgId responseKey, String data) {
        super(senderKey, receiverKey, message_type);
        this.responseKey = responseKey;
        this.responseData = data;
    }
}
