package app.action;

import kotlin.coroutines.Continuation;

import app.model3.Id;

public interface ActionHandler {
    Object handleRequest(Id actionId, Continuation $completion);

    Object handleResponse(Id actionId, Continuation $completion);
}
