package app.chat.model;

/**
 * Declares no members; it only groups star-rating messages under ChatMessage.
 */
public interface StarRating extends ChatMessage {}
