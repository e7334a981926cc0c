/*
 * Holds one card's three values, which only the constructor sets because there are no setters, so
 * a card never changes after it is built; the getters return the stored values unchanged.
 */
package com.norvoria.puremathematicssinhala;

/**
 * One home card: the topic name that routes a tap, the alias text the card shows, and the
 * drawable id of its image.
 */
public class TopicCard {

    private String topicName;
    private String alias;
    private int topicIcon;

    public TopicCard(String topicName, String alias, int topicIcon) {
        this.topicName = topicName;
        this.alias = alias;
        this.topicIcon = topicIcon;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getAlias() {
        return alias;
    }

    public int getTopicIcon() {
        return topicIcon;
    }
}
