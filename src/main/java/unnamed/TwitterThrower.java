/*
 * Always throws TwitterException built around the given exception.
 */
package unnamed;

import twitter4j.TwitterException;

public final class TwitterThrower {
   public static void throwTwitter(Exception cause) throws TwitterException {
      throw new TwitterException(cause);
   }
}
