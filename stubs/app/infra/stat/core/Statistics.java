// Stand-in for the stats SDK (the analytics service the app reports its click and page events
// to), which can't be had here: reported events are kept in memory, in order, where tests read
// them through sentEvents().
package app.infra.stat.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Statistics {

    private static final Statistics INSTANCE = new Statistics();

    private final List<StatisticsEvent> sentEvents = Collections.synchronizedList(new ArrayList<>());

    public static Statistics getInstance() {
        return INSTANCE;
    }

    public StatisticsEvent newEvent() {
        return new StatisticsEvent(this);
    }

    public List<StatisticsEvent> sentEvents() {
        synchronized (sentEvents) {
            return new ArrayList<>(sentEvents);
        }
    }

    /**
     * One event: its parameters and source are set first, then report sends it under an id.
     */
    public static class StatisticsEvent {
        private final Statistics statistics;
        private final Map<String, String> params = new LinkedHashMap<>();
        private String source;
        private int eventId;

        StatisticsEvent(Statistics statistics) {
            this.statistics = statistics;
        }

        public StatisticsEvent put(String key, String value) {
            params.put(key, value);
            return this;
        }

        public StatisticsEvent setSource(String source) {
            this.source = source;
            return this;
        }

        public void report(int eventId) {
            this.eventId = eventId;
            statistics.sentEvents.add(this);
        }

        public int getEventId() {
            return eventId;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public String getSource() {
            return source;
        }
    }
}
