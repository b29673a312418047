package com.fennora.identity.internal.model;

import java.util.ArrayList;

//List of keys in the response
public class IdmKeyList extends ArrayList<IdmKeyInfo>
{
}
