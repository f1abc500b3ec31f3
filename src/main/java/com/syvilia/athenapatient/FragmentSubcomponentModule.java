/*
 * Registers FragmentSubcomponent as a child of the installing component and exposes its builder as
 * Hilt's generic FragmentComponentBuilder.
 */
package com.syvilia.athenapatient;

import dagger.Binds;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@dagger.Module(subcomponents = FragmentSubcomponent.class)
public interface FragmentSubcomponentModule {

  @Binds
  FragmentComponentBuilder bindFragmentBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);
}
