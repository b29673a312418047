package com.ua.jalriro.api;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is a representation of a node in a tree, holding a name, a value and child nodes.
 *
 */
@SuppressWarnings("javadoc")
public class OutputNode {

    /**
     * Created lazily; a node with no children may hold null until a child is added or getChildren
     * is called.
     */
    private List<OutputNode> mChildren;
    private String mName;
    private String mValue;

    /**
     * Constructor of node
     *
     * @param name
     *            name of element.
     */
    public OutputNode(final String name) {
        // The name must not be null so that find can call equals on every child's name.
        if (name == null) throw new InvalidParameterException("name can't be null.");
        mName = name;
    }

    /**
     * Adds child node to this node
     *
     * @param child
     *            child node to add.
     */
    public void addChild(final OutputNode child) {
        if (child == null) throw new InvalidParameterException("child can't be null.");

        if (mChildren == null) mChildren = new ArrayList<OutputNode>();
        mChildren.add(child);
    }

    /**
     * Adds all children to this node
     *
     * @param children
     *            children to add.
     */
    public void addChildren(final List<OutputNode> children) {
        // Unlike addChild, this does not check for null; a null list throws, and null elements are
        // added as they are.
        if( mChildren == null ){
            mChildren = new ArrayList<OutputNode>();
        }
        mChildren.addAll(children);
    }


    /**
     * Finds node based on name
     *
     * @param name
     *            to match.
     * @return OutputNode if found or empty OutputNode.
     */
    public OutputNode find(final String name) {
        // A miss returns a new node named "" rather than null, so lookups can be chained, for
        // example find("a").find("b").getValue() gives "" when either step is missing. Only direct
        // children are searched, and the first match wins.
        OutputNode emptyNode = new OutputNode("");
        if (mChildren != null && mChildren.size() > 0) {
            for (OutputNode node : mChildren) {
                if (node.getName().equals(name)) {
                    return node;
                }
            }
        }
        return emptyNode;
    }

    /**
     * Gets all children nodes.
     *
     * @return all children nodes.
     */
    public List<OutputNode> getChildren() {
        // Returns the live list; adding to it adds children to this node.
        if( mChildren == null )
            mChildren = new ArrayList<OutputNode>();
        return mChildren;
    }

    /**
     * Gets count of children
     *
     * @return size of children list, or 0 if children list is null.
     */
    public int getChildrenCount() {
        if (mChildren != null)
            return mChildren.size();
        else
            return 0;
    }

    /**
     * Get the node's name.
     *
     * @return name of node.
     */
    public String getName() {
        return mName;
    }

    /**
     * Gets node's value.
     *
     * @return value.
     */
    public String getValue() {
        // Never returns null. A null value is stored back as "", so toString shows an empty value
        // after the first call.
        if( mValue == null )
            mValue = "";

        return mValue;
    }

    /**
     * Sets node's value
     *
     * @param value
     *            to set.
     */
    public void setValue(final String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        // Shows null for the child count when no list has been created yet, but 0 once an empty
        // list exists.
        return "OutputNode [name=" + mName + ", value=" + mValue + ", children.size=" + (mChildren != null ? mChildren.size() : null) + "]";
    }
}
