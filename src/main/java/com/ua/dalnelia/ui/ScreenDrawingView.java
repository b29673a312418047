package com.ua.dalnelia.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A see-through view laid over a screen that draws its lead lines: a circle round a point and a
 * line from the circle to another point (window coordinates).
 */
public class ScreenDrawingView extends View {

    private final List<Connection> connections;

    private ScreenDrawingView(Context context, List<Connection> connections) {
        super(context);
        this.connections = connections;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] location = new int[2];
        getLocationInWindow(location);
        canvas.translate(-location[0], -location[1]);
        for (Connection c : connections) {
            canvas.drawCircle(c.circleX, c.circleY, c.radius, c.paint);
            double dx = c.endX - c.circleX;
            double dy = c.endY - c.circleY;
            double length = Math.sqrt(dx * dx + dy * dy);
            if (length > c.radius) {
                float startX = (float) (c.circleX + dx * c.radius / length);
                float startY = (float) (c.circleY + dy * c.radius / length);
                canvas.drawLine(startX, startY, c.endX, c.endY, c.paint);
            }
        }
    }

    private static class Connection {
        float circleX;
        float circleY;
        float endX;
        float endY;
        int radius;
        Paint paint;
    }

    public static class Builder {

        private final Context context;
        private final List<Connection> connections = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A circle of that radius round (circleX, circleY) and a line from it to (endX, endY),
         * drawn with the paint; the stroke size is the paint's.
         */
        public Builder addDefaultConnection(float circleX, float circleY, float endX, float endY,
                                            int radius, int strokeSize, Paint paint) {
            Connection connection = new Connection();
            connection.circleX = circleX;
            connection.circleY = circleY;
            connection.endX = endX;
            connection.endY = endY;
            connection.radius = radius;
            connection.paint = paint;
            paint.setStrokeWidth(strokeSize);
            connections.add(connection);
            return this;
        }

        public ScreenDrawingView build() {
            return new ScreenDrawingView(context, connections);
        }
    }
}
