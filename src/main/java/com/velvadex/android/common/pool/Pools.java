package com.velvadex.android.common.pool;

/**
 * Makes pools: a simple one that keeps every released object, and a thread-safe wrapper.
 */
public final class Pools {

    private Pools() {
    }

    /** A pool without limit that keeps its free objects in a linked stack. */
    public static <T extends Poolable<T>> Pool<T> simplePool(PoolableManager<T> manager) {
        return new SimplePool<>(manager);
    }

    /** The same pool with each call made under one lock. */
    public static <T extends Poolable<T>> Pool<T> synchronizedPool(Pool<T> pool) {
        return new SynchronizedPool<>(pool);
    }

    private static class SimplePool<T extends Poolable<T>> implements Pool<T> {

        private final PoolableManager<T> manager;
        private T root;

        SimplePool(PoolableManager<T> manager) {
            this.manager = manager;
        }

        @Override
        public T acquire() {
            T element;
            if (root != null) {
                element = root;
                root = element.getNextPoolable();
                element.setNextPoolable(null);
            } else {
                element = manager.newInstance();
            }
            element.setPooled(false);
            manager.onAcquired(element);
            return element;
        }

        @Override
        public void release(T element) {
            if (element.isPooled()) {
                return;
            }
            element.setNextPoolable(root);
            element.setPooled(true);
            root = element;
            manager.onReleased(element);
        }
    }

    private static class SynchronizedPool<T extends Poolable<T>> implements Pool<T> {

        private final Pool<T> pool;

        SynchronizedPool(Pool<T> pool) {
            this.pool = pool;
        }

        @Override
        public synchronized T acquire() {
            return pool.acquire();
        }

        @Override
        public synchronized void release(T element) {
            pool.release(element);
        }
    }
}
