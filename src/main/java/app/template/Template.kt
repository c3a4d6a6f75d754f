package app.template

/**
 * A topic or URL pattern whose {placeholders} are filled from a call's arguments: a path
 * (PathTemplate), a single topic (TopicTemplate), a topic list (TopicListTemplate) or a URL
 * (UrlTemplate).
 */
sealed class Template
