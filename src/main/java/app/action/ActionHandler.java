package app.action;

import vt.c;

import app.model3.Id;

public interface ActionHandler {
    Object handleRequest(Id actionId, c $completion);

    Object handleResponse(Id actionId, c $completion);
}
