/*
 * Helpers for building a chat request. resolvePromptId takes the prompt Id from the request, or
 * makes a placeholder Id with a random suffix when there is none. buildFeedbackPrompt appends a
 * ticket category's Persian text, the file references of prepared attachments and the failed
 * attachments to a ChatMessages value. When the updated unique item is a RequestTicketInput, it is
 * copied with its fifth field set to true. getPromptId and applyFeedbackPrompt only delegate to
 * these two.
 */
package com.valdetia.support.chat.data;

import java.util.ArrayList;

import app.chat.model.ChatMessages;
import app.chat.model.ChatRequest;
import app.chat.model.ChatUniqueItem;
import app.chat.model.RequestTicketInput;
import app.model3.Id;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public abstract class ChatPromptUtils {
    public static final Id getPromptId(ChatRequest request) {
        return resolvePromptId(request);
    }

    public static final ChatMessages applyFeedbackPrompt(ChatMessages chatMessages, ChatRequest.TicketRequest ticketCategoryRequest, AttachmentPreparationResult preparedAttachments) {
        return buildFeedbackPrompt(chatMessages, ticketCategoryRequest, preparedAttachments);
    }

    public static final Id resolvePromptId(ChatRequest chatRequest) {
        Id promptId = chatRequest.getRequestInformation().getPromptId();
        if (promptId == null) {
            // Random.Default.nextInt() can be negative, so the suffix may start with a minus sign,
            // and two requests without ids are not guaranteed to get different Ids.
            promptId = Id.Companion.fromString("NoPromptId_" + Random.Default.nextInt());
        }

        return promptId;
    }

    public static final ChatMessages buildFeedbackPrompt(ChatMessages chatMessages, ChatRequest.TicketRequest ticketCategoryRequest, AttachmentPreparationResult preparedAttachments) {
        String text = ticketCategoryRequest.getRequestValue().getPersianValue();
        Iterable prepared = preparedAttachments.getPrepared();
        // collectionSizeOrDefault presizes the list to the source's size when it is a Collection,
        // and to 10 otherwise.
        ArrayList fileRefs = new ArrayList(CollectionsKt.collectionSizeOrDefault(prepared, 10));
        
        for (PreparedAttachment preparedAttachment : (Iterable<PreparedAttachment>)prepared) {
            fileRefs.add(preparedAttachment.getFileRef());
        }
        
        // Successful file references and failed attachments are passed separately, so the updater
        // receives both.
        ChatMessages appendedAttachmentsAndMessage = ChatConversationUpdaterKt.appendAttachmentsAndMessage(chatMessages, text, fileRefs, preparedAttachments.getFailed());
        // With no unique item, or any item that is not a RequestTicketInput, the appended result
        // is returned unchanged.
        if (appendedAttachmentsAndMessage.getUniqueItem() == null || !(appendedAttachmentsAndMessage.getUniqueItem() instanceof RequestTicketInput)) {
            return appendedAttachmentsAndMessage;
        }
        else {
           ChatUniqueItem uniqueItem = appendedAttachmentsAndMessage.getUniqueItem();
           // The check above makes the RequestTicketInput branch the expected one; the null
           // fallback only keeps the copy call well-typed.
           RequestTicketInput requestTicketInput = uniqueItem instanceof RequestTicketInput ? (RequestTicketInput) uniqueItem : null;
            
           // Keeps the messages and the first four RequestTicketInput fields, replacing only the
           // fifth with true.
           return appendedAttachmentsAndMessage.copy(
                appendedAttachmentsAndMessage.getMessages(),
                requestTicketInput != null ? requestTicketInput.copy(requestTicketInput.getInfo(), requestTicketInput.isTextAllowed(), requestTicketInput.getAttachmentConfig(), requestTicketInput.getMaxTextLength(), true) : null
           );
        }
    }
}
