/*
 * Reads a method response with SAX and records whether it succeeded, its output tree and its error
 * strings; it can also be built directly as a failure or from nodes already parsed. As the main
 * content handler it waits for a result element, collects the status text and parses it. When an
 * output or errors element starts inside the result, it points the shared XMLReader at an inner
 * parser. That parser fills mOutput or mErrors and hands the reader back when its closing tag
 * arrives. Only the XMLReader constructor sets mReader, so only such instances can switch
 * handlers.
 */
package com.velvadex.android.api;

import com.velvadex.android.common.MmfLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class MethodResult extends IgnoreContentHandler implements ErrorHandler
{
        /**
         * Buffers character data seen inside a status element until its closing tag, where the
         * text is parsed into mStatus.
         */
        private StringBuffer mStatusString;
        private int          mStatus;
        /**
         * Stays 200 for results read from XML; the other constructors take the code from the
         * caller.
         */
        private int          mHttpResponseCode = 200;
        
        /**
         * True between the opening and closing result tags; status, output and errors elements are
         * acted on only while it is set.
         */
        private boolean      mWasResult;
        private boolean      mReadingStatus;
        /**
         * Set true by startDocument and the failure constructors, and cleared only when a status
         * value of exactly 1 is read.
         */
        private boolean      mFailed;
        /**
         * Created on demand by getErrors and filled by ErrorParser or by a constructor.
         */
        private List<String> mErrors;
        
        // Output
        private OutputNode       mOutput;
        /**
         * Both inner handlers are created on first need and then reused for later output or errors
         * elements.
         */
        private OutputParser     mOutputHandler;
        private ErrorParser      mErrorHandler;

        /**
         * The reader whose content handler is swapped between this object and the inner parsers;
         * null unless the XMLReader constructor was used.
         */
        private XMLReader mReader;
        
        // Has current result failed
        public boolean hasFailed()
        {
            return mFailed;
        }

        // Output node
        public OutputNode getOutput()
        {
            return mOutput;
        }

        // All different errors returned
        public List<String> getErrors()
        {
            // Creating the list here means callers and ErrorParser get a list, never null, even
            // when the response had no errors element.
            if (mErrors == null)
            {
                mErrors = new ArrayList<String>();
            }
            return mErrors;
        }

        // Lazy error parser initialization
        private ErrorParser getErrorHandler()
        {
            if (mErrorHandler == null)
            {
                mErrorHandler = new ErrorParser();
            }
            return mErrorHandler;
        }

        // Lazy output parser initialization
        private OutputParser getOutputHandler()
        {
            if (mOutputHandler == null)
            {
                mOutputHandler = new OutputParser();
            }
            return mOutputHandler;
        }

        // Lazy status buffer initialization
        private StringBuffer getStatusString()
        {
            if (mStatusString == null)
            {
                mStatusString = new StringBuffer();
            }
            return mStatusString;
        }
        
        public int getHttpResponseCode()
        {
            return mHttpResponseCode;
        }

        // Intercepts character data
        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException
        {
            // Don't collect data when not in result
            if (!mWasResult)
            {
                return;
            }

            // Collect data only while inside the status tag
            if (mReadingStatus)
            {
                getStatusString().append(ch, start, length);
            }
        }

        @Override
        public void startDocument() throws SAXException
        {
            // A parsed document counts as failed until a status element inside result yields 1.
            mFailed = true;
            mWasResult = false;
            mReadingStatus = false;
        }

        @Override
        public void startElement(String uri, String localName, String name,
                Attributes atts) throws SAXException
        {
            // Only the first result element turns tracking on; elements seen before it are
            // ignored.
            if (!mWasResult && localName.equals("result"))
            {
                mWasResult = true;
            }
            else if (mWasResult)
            {
                if (localName.equals("status"))
                {
                    if (!mReadingStatus)
                    {
                        mReadingStatus = true;
                    }
                }
                else if (localName.equals("output"))
                {
                    // mOutput must be assigned before getOutputHandler runs, because a new
                    // OutputParser reads mOutput's children list in its field initializer. The
                    // inner parser only receives the events after this one, so it never sees the
                    // output start tag.
                    mOutput = new OutputNode(localName);
                    mReader.setContentHandler(getOutputHandler());
                }
                else if (localName.equals("errors"))
                {
                    // The errors start tag itself is handled here; ErrorParser gives control back
                    // on the matching closing tag.
                    mReader.setContentHandler(getErrorHandler());
                }
            }
        }

        @Override
        public void endElement(String uri, String localName, String name)
                throws SAXException, NumberFormatException
        {
            if (mWasResult && localName.equals("result"))
            {
                // Leaving result stops status handling, so a status element after this point is
                // ignored.
                mWasResult = false;
            }
            else if (mWasResult && localName.equals("status") && mReadingStatus)
            {
                mReadingStatus = false;
                // Surrounding whitespace is ignored; empty or non-numeric status text counts as
                // failure.
                try
                {
                    // For example " 1 " trims to 1 and clears mFailed, while "0" or "-1" leaves it
                    // set; only the value 1 counts as success.
                    mStatus = Integer.parseInt(getStatusString().toString().trim());
                    mFailed = mStatus == -1 || mStatus != 1;
                }
                catch (NumberFormatException e)
                {
                    mFailed = true;
                }
            }
        }

        /**
         * The three ErrorHandler callbacks accept each notification without recording it or
         * rethrowing it.
         */
        @Override
        public void error(SAXParseException e) throws SAXException
        {
        }

        @Override
        public void fatalError(SAXParseException e) throws SAXException
        {
        }

        @Override
        public void warning(SAXParseException e) throws SAXException
        {
        }
        
        // Creates empty result showing failure
        public MethodResult(String error, int httpResponseCode)
        {
            // A null error gives an empty but non-null error list; mOutput stays null because
            // there is no output.
            mFailed = true;
            mWasResult = false;
            mReadingStatus = false;
            
            mHttpResponseCode = httpResponseCode;
            mErrors = new ArrayList<String>();
            if  (error != null)
            {
                mErrors.add(error);
            }
        }
        
        // Creates result from list of error strings
        public MethodResult(ArrayList<String> errors, int httpResponseCode)
        {
            // The errors are copied into a new list, so later changes to the caller's list do not
            // show here; null gives an empty list.
            mFailed = true;
            mWasResult = false;
            mReadingStatus = false;
            
            mHttpResponseCode = httpResponseCode;
            mErrors = new ArrayList<String>();
            if  (errors != null)
            {
                mErrors.addAll(errors);
            }
        }
        
        public MethodResult(XMLReader reader)
        {
            // Only the reader is stored; the flags keep their Java defaults until startDocument
            // resets them.
            mReader = reader;
        }
        
        /**
         * Builds a result from nodes parsed elsewhere; status and errors must not be null.
         */
        public MethodResult(OutputNode output, OutputNode status, OutputNode errors, 
                            int httpResponseCode, boolean wasResult)
        {
            mHttpResponseCode = httpResponseCode;
            mWasResult = wasResult;
            mReadingStatus = false;
            
            // No trimming is done here: "1" means success, while " 1" or an empty value means
            // failure.
            mFailed = !"1".contentEquals(status.getValue());
            mOutput = output;
            mErrors = new ArrayList<String>();
            // Each direct child of errors adds its text value, in document order.
            for (OutputNode e : errors.getChildren())
            {
                mErrors.add(e.getValue());
            }
        }
        
        /**
         * Builds the tree under mOutput from the elements nested in an output element, keeping
         * open ancestors on a stack and text in one reused buffer. For <a>x</a><b><c>y</c></b> it
         * adds a (value x) and then b to mOutput's children, with c (value y) as b's only child. A
         * parent is attached when it closes, which is after its children.
         */
        private class OutputParser extends IgnoreContentHandler
        {
            /**
             * Element whose start tag was seen most recently and that is not yet attached; null
             * after it closes.
             */
            private OutputNode       mCurrentNode;
            /**
             * Open ancestors of mCurrentNode; an ancestor is pushed when a child starts inside it
             * and popped when its own closing tag arrives.
             */
            private Stack<OutputNode> mNodeStack = new Stack<OutputNode>();
            /**
             * List that the next closed node is appended to; it starts as the root output's
             * children.
             */
            private List<OutputNode> mCurrentChildren = mOutput.getChildren();
            private StringBuffer mElementValue;

            public OutputParser()
            {
                super();
                mElementValue = new StringBuffer();
            }

            @Override
            public void startElement(String uri, String localName, String name,
                    Attributes atts) throws SAXException
            {
                // Collect child nodes and push current node onto stack
                if (mCurrentNode != null)
                {
                    // Pushing keeps the parent open while its child is read, and the children that
                    // follow go into the parent's own list.
                    mNodeStack.push(mCurrentNode);
                    mCurrentChildren = mCurrentNode.getChildren();
                    
                    // Text collected before a nested element belongs to the current node
                    if (mElementValue != null && mElementValue.length() > 0)
                    {
                        String value = mCurrentNode.getValue();
                        value = value + mElementValue.toString().trim();
                        mCurrentNode.setValue(value);
                    }
                }

                // We reuse our room
                if (mElementValue != null)
                {
                    mElementValue.setLength(0);
                }
                
                mCurrentNode = new OutputNode(localName);
            }

            @Override
            public void endElement(String uri, String localName, String name)
                    throws SAXException
            {
                // With no open leaf, the closing tag belongs to a parent on the stack or to output
                // itself. Popping restores that parent and points mCurrentChildren at its own
                // parent's list, or at the root list when the stack is empty.
                if (mCurrentNode == null)
                {
                    // Pass value up from this level closure
                    if (!mNodeStack.empty())
                    {
                        mCurrentNode = mNodeStack.pop();
                        
                        if (mNodeStack.empty())
                        {
                            mCurrentChildren = getOutput().getChildren();
                        }
                        else
                        {
                            mCurrentChildren = mNodeStack.peek().getChildren();
                        }
                    }
                    else
                    {
                        mCurrentChildren = getOutput().getChildren();
                    }
                }
                
                if (mCurrentNode != null)
                {
                    // Text gathered since the last start or end tag is appended without trimming.
                    if (mElementValue.length() > 0)
                    {
                        String value = mCurrentNode.getValue();
                        value = value + mElementValue.toString();
                        mCurrentNode.setValue(value);

                        mElementValue.setLength(0);
                    }

                    // A node joins a children list only when the closing name matches its own; on
                    // a mismatch it is logged and dropped.
                    if (mCurrentNode.getName().equals(localName))
                    {
                        // Identical with node originated in startElement
                        mCurrentChildren.add(mCurrentNode);
                    }
                    else
                    {
                        // This is an element closure without proper 
                        // opening tag
                        mCurrentNode.setValue(mElementValue.toString());
                        MmfLogger.error("Element " + localName + " closed unexpectedly.");
                    }
                    // Done with this node, so we drop it
                    mCurrentNode = null;
                }
                else
                {
                    // With no node and an empty stack, only the closing output tag ends this
                    // parser; any other name is just logged.
                    if (localName.equals("output"))
                    {
                        // End of output, hand parsing back to the result handler
                        mOutput.setValue(mElementValue.toString());
                        mReader.setContentHandler(MethodResult.this);
                    }
                    else
                    {
                        MmfLogger.error("Element " + localName + " closed.");
                    }
                }
            }

            // Intercepts character data
            @Override
            public void characters(char[] ch, int start, int length)
                    throws SAXException
            {
                if (mElementValue != null)
                {
                    mElementValue.append(ch, start, length);
                }
            }
        }
        
        /**
         * Collects the text of each error element inside errors into the shared error list. Text
         * outside an error element is dropped because the buffer is null there. For
         * <error>A</error><error>B</error> the list gains A and then B.
         */
        private class ErrorParser extends IgnoreContentHandler
        {
            private boolean     mInError;
            private StringBuffer mStringBuffer;
            
            @Override
            public void startElement(String uri, String localName, String name,
                    Attributes atts) throws SAXException
            {
                if (localName.equals("error"))
                {
                    newError();
                }
            }

            @Override
            public void endElement(String uri, String localName, String name)
                    throws SAXException
            {
                if (localName.equals("error"))
                {
                    endError();
                }
                else if (localName.equals("errors"))
                {
                    // Control returns to the outer handler, so the closing result tag is still
                    // seen there.
                    mReader.setContentHandler(MethodResult.this);                    
                }
            }
            
            private void newError()
            {
                // A nested error start while one is open is ignored, so its text merges into the
                // outer error.
                if (!mInError)
                {
                    mStringBuffer = new StringBuffer();
                    mInError = true;
                }
            }
            
            private void endError()
            {
                if (mInError)
                {
                    List<String> errors = getErrors();
                    errors.add(mStringBuffer.toString());
                    // Clearing the buffer stops text collection until the next error starts.
                    mStringBuffer = null;
                    mInError = false;
                }
            }
            
            // Intercepts character data
            @Override
            public void characters(char[] ch, int start, int length)
                    throws SAXException
            {
                if (mStringBuffer != null)
                {
                    mStringBuffer.append(ch, start, length);
                }
            }
        }
}
