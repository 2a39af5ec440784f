/*
 * Unchecked exception carrying no message or cause, distinguished only by type.
 */
package com.galvitor.basketballsuperstar2.Exceptions;

public class SBException17 extends RuntimeException
{
  public SBException17() {
  }
}
