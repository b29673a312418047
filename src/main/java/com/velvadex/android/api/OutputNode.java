/*
 * Represents one parsed output element as a name, a text value and an ordered list of child nodes,
 * forming the tree that MethodResult's output parser builds and the data classes read. Lookups
 * avoid null: values read as empty strings, and missing children come back as empty placeholder
 * nodes. Chained find(...).getValue() calls therefore yield an empty string instead of null.
 */
package com.velvadex.android.api;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public class OutputNode
{
    private String           mName;
    private String           mValue;
    private List<OutputNode> mChildren;

    public String getName()
    {
        return mName;
    }

    public void addChild(OutputNode child)
    {
        if (child == null)
        {
            throw new InvalidParameterException("child can't be null.");
        }
        if (mChildren == null)
        {
            mChildren = new ArrayList<OutputNode>();
        }
        mChildren.add(child);
    }

    public void addChildren(List<OutputNode> array)
    {
        if (mChildren == null)
        {
            mChildren = new ArrayList<OutputNode>();
        }
        mChildren.addAll(array);
    }

    /**
     * Creates the list on demand and returns the live list, so callers can append to it directly,
     * as the output parser does.
     */
    public List<OutputNode> getChildren()
    {
        if (mChildren == null)
        {
            mChildren = new ArrayList<OutputNode>();
        }
        return mChildren;
    }

    /**
     * Counts without creating the list; the result is 0 when no child was ever added.
     */
    public int getChildrenCount()
    {
        int retval = 0;
        if (mChildren != null)
        {
            retval = mChildren.size();
        }
        return retval;
    }
    
    void setValue(String value)
    {
        mValue = value;
    }

    public String getValue()
    {
        // A value that was never set, or was set to null, is stored and returned as an empty
        // string.
        if (mValue == null)
        {
            mValue = "";
        }
        return mValue;
    }

    // for init of OutputNode, root for OutputTree
    public OutputNode(String name)
    {
        super();
        if (name == null)
        {
            throw new InvalidParameterException("name can't be null.");
        }
        mName = name;
    }

    // try to find element in one level, return empty OutputNode() if not found.
    public OutputNode find(String child)
    {
        // Only direct children are searched, and the first name match wins. With no match, a fresh
        // node with an empty name is returned; its value reads empty and its own find also finds
        // nothing.
        OutputNode retval = new OutputNode("");
       
        if (mChildren != null && mChildren.size()>0)
        {
            for (OutputNode i : mChildren)
            {
                if (i.getName().equals(child))
                {
                    retval = i;
                    break;
                }
            }
        }

        return retval;
    }

    @Override
    public String toString()
    {
        // children.size shows null when no list was ever created, and value shows null until
        // getValue or setValue fills it.
        return "OutputNode [name=" + mName + ", value=" + mValue
                + ", children.size=" + ((mChildren!=null)?mChildren.size():null) + "]";
    }
}
