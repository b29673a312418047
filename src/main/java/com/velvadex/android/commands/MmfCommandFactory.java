/*
 * Turns a command payload into a concrete MmfCommand by matching its COMMAND_IDENTIFIER value
 * against a fixed chain of keys, and most commands receive the same map they came from. Most keys
 * are matched ignoring case, but "postWorkoutToSocial" and GoToWindow.KEY_CLOSE must match
 * exactly. A missing or unmatched identifier is logged as an error, and the method returns null.
 */
package com.velvadex.android.commands;

import com.velvadex.android.commands.social.PostSocialUpdate;
import com.velvadex.android.commands.social.PostWorkoutToSocial;
import com.velvadex.android.commands.social.SendContactList;
import com.velvadex.android.commands.social.SendSocialFriends;
import com.velvadex.android.commands.social.SocialLogin;
import com.velvadex.android.commands.window.GoToWindow;
import com.velvadex.android.commands.window.HeaderButtons;
import com.velvadex.android.commands.window.HideLoader;
import com.velvadex.android.commands.window.LoginData;
import com.velvadex.android.commands.window.SetHeader;
import com.velvadex.android.commands.workout.LoadRoute;
import com.velvadex.android.common.MmfLogger;

import java.util.Map;
import java.util.TreeMap;

public class MmfCommandFactory
{	
	public static MmfCommand getCommand(Map<String, Object> data)
	{
		MmfCommand theCommand = null;
		// A value that is not a String makes the cast throw; a missing entry gives null, and the
		// whole chain is skipped.
		String actionId = (String)data.get(MmfCommand.COMMAND_IDENTIFIER);
		
		if (null != actionId)
		{
			if ("sociallogin".equalsIgnoreCase(actionId))
			{
				theCommand = new SocialLogin(data);
			}
			else if ("logindata".equalsIgnoreCase(actionId))
			{
				theCommand = new LoginData(data);
			}
			else if ("postSocialMessage".equalsIgnoreCase(actionId))
			{
				theCommand = new PostSocialUpdate(data);
			}
			else if ("postWorkoutToSocial".equals(actionId))
			{
				theCommand = new PostWorkoutToSocial(data);
			}
			else if (SendContactList.KEY.equalsIgnoreCase(actionId))
			{
				theCommand = new SendContactList(data);
			}
			else if (SendSocialFriends.KEY.equalsIgnoreCase(actionId))
			{
				theCommand = new SendSocialFriends(data);
			}
			else if (GoToWindow.KEY.equalsIgnoreCase(actionId))
			{
				theCommand = new GoToWindow(data);
			}
			else if (GoToWindow.KEY_CLOSE.equals(actionId))
			{
				Map<String, Object> data1 = new TreeMap<String, Object>();
				data1.put(GoToWindow.LOCATION, GoToWindow.LOC_BACK);
				theCommand = new GoToWindow(data1);
			}
			else if ("headerButtons".equalsIgnoreCase(actionId))
			{
				theCommand = new HeaderButtons(data);
			}
			else if (HideLoader.KEY.equalsIgnoreCase(actionId))
			{
				theCommand = new HideLoader(data);
			}
			else if (SetHeader.KEY.equalsIgnoreCase(actionId))
			{
				theCommand = new SetHeader(data);
			}
			else if ("route".equalsIgnoreCase(actionId))
			{
				theCommand = new LoadRoute(data);
			}
		}
		
		// Reached both when the identifier is null and when no key matches it.
		if (null == theCommand)
		{
			MmfLogger.error("Unknown actionId: " + actionId);
		}
		
		return theCommand;
	}
	
}
